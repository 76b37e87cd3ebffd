/*
 * Base class for startup steps that hold the Application and run their work in initialize().
 */
package com.quavafen.template.application

import android.app.Application

abstract class AppInitializer(protected val application: Application) {

    abstract fun initialize()

}
