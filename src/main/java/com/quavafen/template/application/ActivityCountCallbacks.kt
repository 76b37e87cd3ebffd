package com.quavafen.template.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quavafen.template.TextCodec

class ActivityCountCallbacks internal constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        val className = activity.localClassName
        // Activities whose class names contain any of these markers are not counted
        if (className.contains(
                TextCodec.decode(""))
            || className.contains(
                TextCodec.decode(""))
            || className.contains(
                TextCodec.decode(""))
            || className.contains(
                TextCodec.decode(""))
        ) {
            return
        }
        ActivityCounter.setCount(ActivityCounter.getCount() + 1)
    }

    override fun onActivityStopped(activity: Activity) {
        val className = activity.localClassName
        // Activities whose class names contain any of these markers are not counted
        if (className.contains(
                TextCodec.decode(""))
            || className.contains(
                TextCodec.decode(""))
            || className.contains(
                TextCodec.decode(""))
            || className.contains(
                TextCodec.decode(""))
        ) {
            return
        }
        ActivityCounter.setCount(ActivityCounter.getCount() - 1)
    }

}
