package com.quavafen.template.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.application.functions.sync.SyncInitializer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.quavafen.template.TemplateConfig
import com.quavafen.template.R
import com.quavafen.template.TextCodec
import com.quavafen.template.module.launch.LaunchActivity
import com.quavafen.template.scenead.SceneAdConfig
import com.tencent.mmkv.MMKV
import com.xmiles.module_push.notify.PushNotification
import com.xmiles.tool.bucket.BucketConfig
import com.xmiles.tool.bucket.BucketSdk
import com.xmiles.tool.network.NetworkConfig
import com.xmiles.tool.utils.DebugUtils
import com.xmiles.tool.utils.PreferenceUtils
import com.xmiles.tool.utils.ProcessUtils
import unnamed.AdManager
import unnamed.AppModuleManager
import unnamed.ChannelUtils
import unnamed.SettingsProvider
import unnamed.StartupConfig
import unnamed.StatisticsAgent

class PlayLetApplication : MultiDexApplication() {


    companion object {
        private lateinit var instance: PlayLetApplication
        private lateinit var appInitializer: AppInitializer

        @JvmStatic
        fun getInstance(): PlayLetApplication {
            return instance
        }

        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    private fun initRefreshLayouts() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(context, layout)
        }
    }

    private fun createInitializer(application: Application): AppInitializer {
        val processName = ProcessUtils.getCurrentProcessName()
        if (!TextUtils.isEmpty(processName)) {
            if (processName == application.packageName) {
                return MainProcessAppInitializer(application)
            } else {
                // Secondary processes need their own WebView data directory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
        return DebugAppInitializer(application)
    }

    private fun buildBucketConfig(): BucketConfig {
        return BucketConfig.Builder()
            .productId(TextCodec.decode(""))
            .debugMode(false)
            .versionCode(TemplateConfig.buildVersionCode.toString())
            .appId(TextCodec.decode(""))
            .appKey(TextCodec.decode(""))
            .appSecret(TextCodec.decode(""))
            .statisticsProductId(TextCodec.decode(""))
            .userAgreementUrl(TextCodec.decode(""))
            .privacyPolicyUrl(TextCodec.decode(""))
            .shareAppId("").shareAppSecret("")
            .appIcon(R.mipmap.ic_launcher)
            .trackAppId(TextCodec.decode(""))
            .trackAppKey(TextCodec.decode(""))
            .pushAppId("")
            .pushAppKey("")
            .vendorAppId("").vendorAppKey("")
            .launchActivity(LaunchActivity::class.java)
            .mainActivity(LaunchActivity::class.java)
            .autoInit(true)
            .officialChannel(ChannelUtils.getChannel(this).equals(TextCodec.decode("")))
            .build()
    }

    private fun initRouter() {
        if (DebugUtils.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppModuleManager.getInstance().attachBaseContext(base)
        MMKV.initialize(this)
        initRouter()
        BucketSdk.init(this, buildBucketConfig())
        StatisticsAgent.trackEvent(TextCodec.decode(""), null);
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        NetworkConfig.init(PreferenceUtils.read(TextCodec.decode("")))

        StartupConfig().init()

        AppModuleManager.getInstance().onCreate(this)
        StatisticsAgent.init(this, false)
        SyncInitializer.init(this, SettingsProvider.get(), false)
        AdManager.init(this, SceneAdConfig())

        appInitializer = createInitializer(this)
        appInitializer.initialize()

        initRefreshLayouts()

        PushNotification.init()

    }

}
