package unnamed

import com.quavafen.template.lpush.DramaConfigLoader
import com.quavafen.template.module.newuser.bean.DramaConfigBean
import java.util.ArrayList

/**
 * The drama config for the new-user flow, loaded through DramaConfigLoader (the one config request).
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

    /** The new-user drama is the first of the loaded list; an empty list is a failure. */
    fun fetchNewUserDrama(type: String, success: (DramaConfigBean.Drama) -> Unit, fail: () -> Unit) {
        fetchDramaConfig({
            val first = it.dramaList?.firstOrNull()
            if (first != null) success(first) else fail()
        }, fail)
    }
}
