package com.quavafen.template.application

import android.app.Application
import com.xmiles.tool.utils.ProcessUtils

object ActivityCounter {

    private var count: Int = 0

    @JvmStatic
    fun getCount() = count

    @JvmStatic
    fun setCount(count: Int) {
        this.count = count
    }

    fun getCountValue() = count

    fun register(application: Application) {
        if (application.packageName != ProcessUtils.getCurrentProcessName()) {
            return
        }
        application.registerActivityLifecycleCallbacks(ActivityCountCallbacks())
    }

}
