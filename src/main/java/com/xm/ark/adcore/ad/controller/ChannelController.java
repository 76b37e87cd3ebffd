/*
 * Singleton that writes the activity channel into its own preference file under one fixed key, so
 * each write replaces the last.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 活动渠道：保存最近一次设置的活动渠道
 */
public class ChannelController {
    private static final String PREF_NAME = "ad_activity_channel";
    private static final String KEY_ACTIVITY_CHANNEL = "activity_channel";
    private static volatile ChannelController instance;

    private final Context context;

    private ChannelController(Context context) {
        // Keeps only the application context, so passing an Activity to the first getInstance does
        // not keep that Activity alive.
        this.context = context.getApplicationContext();
    }

    public static ChannelController getInstance(Context context) {
        if (instance == null) {
            synchronized (ChannelController.class) {
                if (instance == null) {
                    instance = new ChannelController(context);
                }
            }
        }
        return instance;
    }

    public void setActivityChannel(String activityChannel) {
        new SharePrefenceUtils(context, PREF_NAME).putString(KEY_ACTIVITY_CHANNEL, activityChannel);
    }
}
