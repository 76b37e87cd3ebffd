package com.quavafen.template.application

import android.app.Application
import com.quavafen.template.module.launch.LaunchConfig
import unnamed.LaunchReporter

class MainProcessAppInitializer(application: Application) : DebugAppInitializer(application) {

    private var startTime: Long = 0

    override fun initialize() {
        super.initialize()
        LaunchReporter.report(LaunchConfig.get())
    }

}
