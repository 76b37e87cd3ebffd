/*
 * Counts started activities of the SDK's Application and, when the count falls from one to zero,
 * has StatisticsManager flush its data. register attaches one observer per Application and ignores
 * repeat calls for the same one.
 */
package com.xm.ark.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.statistics.StatisticsManager;

/**
 * 监听应用前后台切换：进入后台时上报缓存的统计数据
 */
public class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private static Application registeredApp;

    private int startedCount;

    public static synchronized void register() {
        Application application = AdSdkManager.getApplication();
        // With no Application yet nothing is registered, so a later call can try again.
        if (application == null || application == registeredApp) {
            return;
        }
        registeredApp = application;
        application.registerActivityLifecycleCallbacks(new ProcessLifecycleObserver());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The greater-than-zero guard keeps a stop without a matching start from driving the count
        // negative. Example: A starts (1), B starts (2), A stops (1), B stops (0) and the flush
        // runs.
        if (startedCount > 0 && --startedCount == 0) {
            StatisticsManager.getInstance(activity.getApplicationContext()).flush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
