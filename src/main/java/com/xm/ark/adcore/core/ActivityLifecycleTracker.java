/*
 * Tracks the most recently resumed Activity in a static weak reference shared by all instances, so
 * getTopActivity needs no tracker object.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录最近一个可见（resumed）且未销毁的Activity
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak so the tracker never keeps a finished Activity alive; get may return null once it is
     * collected.
     */
    private static WeakReference<Activity> topActivity;

    /**
     * params is not stored.
     */
    public ActivityLifecycleTracker(SceneAdParams params) {
    }

    public static Activity getTopActivity() {
        WeakReference<Activity> ref = topActivity;
        return ref == null ? null : ref.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the reference, so the top is whichever activity resumed last.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed Activity is the tracked one; destroying an older activity
        // leaves the top in place.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
