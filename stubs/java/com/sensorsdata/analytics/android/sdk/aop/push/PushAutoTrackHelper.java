/*
 * Stand-in for the SensorsData push auto-track hooks (no registry serves the SDK): it keeps, in memory,
 * which Intent each PendingIntent wraps and the last notification posted, with nothing sent anywhere.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.WeakHashMap;

public final class PushAutoTrackHelper {

    private static final Map<PendingIntent, Intent> PENDING_INTENTS = new WeakHashMap<>();
    private static Intent lastHookedIntent;
    private static Notification lastNotification;

    private PushAutoTrackHelper() {
    }

    public static synchronized void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        lastHookedIntent = intent;
    }

    public static synchronized void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context,
                                                                 int requestCode, Intent intent, int flags) {
        track(pendingIntent, intent);
    }

    public static synchronized void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        lastHookedIntent = intent;
    }

    public static synchronized void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context,
                                                                  int requestCode, Intent intent, int flags) {
        track(pendingIntent, intent);
    }

    public static synchronized void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
        lastNotification = notification;
    }

    /** The Intent that a hooked PendingIntent wraps, or null. */
    public static synchronized Intent getTrackedIntent(PendingIntent pendingIntent) {
        return pendingIntent == null ? null : PENDING_INTENTS.get(pendingIntent);
    }

    /** The Intent most recently hooked before its PendingIntent was made. */
    public static synchronized Intent getLastHookedIntent() {
        return lastHookedIntent;
    }

    /** The notification most recently reported as posted. */
    public static synchronized Notification getLastNotification() {
        return lastNotification;
    }

    private static void track(PendingIntent pendingIntent, Intent intent) {
        if (pendingIntent != null) {
            PENDING_INTENTS.put(pendingIntent, intent);
        }
    }
}
