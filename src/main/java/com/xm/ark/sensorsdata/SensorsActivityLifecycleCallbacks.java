/*
 * Reports a page_view event through SensorsDataManager.trackCustom whenever an Activity resumes,
 * with the Activity's class name as the activity property. Resume also fires when a screen returns
 * to the foreground, so one screen can be counted many times. SensorsDataManager's state decides
 * whether the event is dropped, queued or sent.
 */
package com.xm.ark.sensorsdata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面浏览埋点：每次 Activity 显示时记录其类名
 */
public class SensorsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("activity", activity.getClass().getName());
        } catch (JSONException e) {
            // A failed put drops the event instead of sending it without the class name.
            return;
        }
        SensorsDataManager.getInstance().trackCustom("page_view", properties);
    }

    /**
     * The remaining callbacks are empty because the interface requires them but only resume is
     * tracked.
     */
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
