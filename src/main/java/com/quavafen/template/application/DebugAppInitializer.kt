package com.quavafen.template.application

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.xmiles.tool.utils.DebugUtils

open class DebugAppInitializer(application: Application) : AppInitializer(application) {

    private fun initDebugRouter() {
        if (DebugUtils.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
    }

    override fun initialize() {
        initDebugRouter()
    }

}
