package com.quavafen.template.module.newuser.vm

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.TextCodec
import com.quavafen.template.module.main.MainActivity
import com.quavafen.template.module.newuser.bean.DramaConfigBean
import com.quavafen.template.pangrowth.drama.DramaDetailActivity
import com.xmiles.tool.utils.CollectionUtils
import com.xmiles.tool.utils.PreferenceUtils

import com.quavafen.template.lpush.AppContextHolder
import unnamed.DramaRepository
import unnamed.ImagePreloader

class NewUserViewModel : ViewModel() {
    private val dramaLiveData = MutableLiveData<List<DramaConfigBean.Drama>>()
    private val exposedDramaLiveData: MutableLiveData<List<DramaConfigBean.Drama>> = dramaLiveData

    companion object {
        @JvmField
        val TAG = TextCodec.decode("")
        private var cachedDramaList: MutableList<DramaConfigBean.Drama>? = null

        fun getCachedDramaList(): MutableList<DramaConfigBean.Drama>? {
            return cachedDramaList
        }

        fun setCachedDramaList(list: MutableList<DramaConfigBean.Drama>?) {
            cachedDramaList = list
        }
    }

    fun doLocalDramaProcess() {
        val showDrama = PreferenceUtils.getBoolean(TextCodec.decode(""), true)
        if (!showDrama) {
            return
        }
        DramaRepository.fetchDramaConfig({ it ->
            // 处理短剧数据
            if (CollectionUtils.isNotEmpty(it.dramaList)) {
                cacheCoverImages(it.dramaList)
            }
        }, {
        })
    }

    // 预加载短剧封面图片
    private fun cacheCoverImages(dramaList: List<DramaConfigBean.Drama>) {
        for (drama in dramaList) {
            val coverImage = drama.coverImage

            if (coverImage != null) {
                ImagePreloader.preload(AppContextHolder.getInstance().getApplication(), coverImage)
            }
        }
    }

    fun getDramaConfig() {
        DramaRepository.fetchDramaConfig({
            if (CollectionUtils.isNotEmpty(it.dramaList))
            {
                dramaLiveData.postValue(it.dramaList)
            }
        }, {
            getCachedDramaList()?.addAll(ArrayList())
        })
    }

    fun getExposedDramaLiveData() : MutableLiveData<List<DramaConfigBean.Drama>> {
        return exposedDramaLiveData
    }

    fun jumpToNewUserDrama(activity: Activity, type: String)
    {
        DramaRepository.fetchNewUserDrama(type, {
            if (it.getSourceId() == 0)
            {
                launchMainActivity(activity)
                ARouter.getInstance().build(TextCodec.decode("")).navigation()
            } else {
                launchMainActivity(activity)
                DramaDetailActivity.start(activity , it.getSourceId(), type= TextCodec.decode(""))
            }
        } , {
            launchMainActivity(activity)
            ARouter.getInstance().build(TextCodec.decode("")).navigation()
        })

    }
    fun launchMainActivity(activity: Activity)
    {
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
