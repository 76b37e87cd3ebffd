/*
 * Adapts DramaConfigLoader's callback to Kotlin lambdas. fetchDramaConfig wraps the loaded list,
 * which may be null, in a new DramaConfigBean. fetchNewUserDrama builds on it to pick one drama.
 */
package unnamed

import com.quavafen.template.lpush.DramaConfigLoader
import com.quavafen.template.module.newuser.bean.DramaConfigBean
import java.util.ArrayList

/**
 * 短剧数据仓库：通过 DramaConfigLoader 拉取短剧配置与新用户短剧
 */
object DramaRepository {

    fun fetchDramaConfig(success: (DramaConfigBean) -> Unit, fail: () -> Unit) {
        DramaConfigLoader.loadDramaConfig(object : DramaConfigLoader.LoadCallback {
            override fun onLoadSuccess(dramas: ArrayList<DramaConfigBean.Drama>?) {
                val config = DramaConfigBean()
                config.dramaList = dramas
                success(config)
            }

            override fun onLoadFailed() {
                fail()
            }
        })
    }

    /** 新用户短剧取列表中的第一部，列表为空视为失败 */
    fun fetchNewUserDrama(type: String, success: (DramaConfigBean.Drama) -> Unit, fail: () -> Unit) {
        fetchDramaConfig({
            // A null list and an empty list both give null here and end in fail, the same path as
            // a load failure.
            val first = it.dramaList?.firstOrNull()
            if (first != null) success(first) else fail()
        }, fail)
    }
}
