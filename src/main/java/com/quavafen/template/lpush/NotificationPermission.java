/*
 * Wraps NotificationManagerCompat to report whether the user has this app's notifications switched
 * on.
 */
package com.quavafen.template.lpush;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限检查。
 */
public final class NotificationPermission {

    private NotificationPermission() {
    }

    /** 应用的通知是否开启；没有 Context 时视为未开启。 */
    public static boolean isEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
