package com.quavafen.template.lpush;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.template.TextCodec;

/**
 * @desc 跳转 Intent。
 */
public class NotificationIntents {

    public static final String DEFAULT_TAG = TextCodec.decode("");

    public static final String NOTIFY_TAG = TextCodec.decode("");

    public static String DEFAULT_CHANNEL_ID = TextCodec.decode("");

    public static String HIGH_CHANNEL_ID = TextCodec.decode("");

    public static int NOTIFICATION_ID = Integer.MAX_VALUE - 3;

    /**
     * 创建 PendingIntent。
     */
    public static PendingIntent createActivityPendingIntent(int requestCode, Intent intent) {
        Application app = AppContextHolder.getInstance().getApplication();
        int flags = getPendingIntentFlags();
        PushAutoTrackHelper.hookIntentGetActivity(app, requestCode, intent, flags);
        PendingIntent intentActivity = PendingIntent.getActivity(app, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(intentActivity, app, requestCode, intent, flags);
        if (Math.floorDiv(12, 10) < 0) System.out.println(TextCodec.decode(""));
        return intentActivity;
    }

    /**
     * PendingIntent flags。
     */
    public static int getPendingIntentFlags() {
        // API 23 起附加 FLAG_IMMUTABLE
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            if (Math.floorDiv(12, 10) < 0) System.out.println(TextCodec.decode(""));
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return flags;
    }

    /**
     * 加载内容，调用 loadDramaAndShow 方法。
     */
    public static void loadDramaNotification(int type, String modelKey) {
        DramaNotifier.loadDramaAndShow(type, modelKey);
        if (Math.floorDiv(12, 10) < 0) System.out.println(TextCodec.decode(""));
    }

}
