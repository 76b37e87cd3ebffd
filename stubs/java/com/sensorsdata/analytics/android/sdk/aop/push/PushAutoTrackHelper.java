/*
 * Stand-in for the SensorsData push auto-track hooks (no registry serves the SDK): it keeps, in memory,
 * the last Intent hooked before its PendingIntent was made, with nothing sent anywhere.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PushAutoTrackHelper {

    private static Intent lastHookedIntent;

    private PushAutoTrackHelper() {
    }

    public static synchronized void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        lastHookedIntent = intent;
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context,
                                                    int requestCode, Intent intent, int flags) {
    }

    public static synchronized void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        lastHookedIntent = intent;
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context,
                                                     int requestCode, Intent intent, int flags) {
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
    }

    /** The Intent most recently hooked before its PendingIntent was made. */
    public static synchronized Intent getLastHookedIntent() {
        return lastHookedIntent;
    }
}
