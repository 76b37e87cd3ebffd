/*
 * Tests the drama notification path. NotificationIntents.loadDramaNotification fetches the config,
 * DramaNotifier.showNotification checks whether notifications are enabled, and the PendingIntent
 * builders set request codes, flags and extras. Building the notification here ends in a
 * NullPointerException inside buildNotification. So tests let the work run through
 * LocalServer.await, expect that exception, and then prove the earlier steps ran by looking up the
 * dismiss broadcast with FLAG_NO_CREATE. The instance subscribes to EventBus so that
 * LogEventMessage values sent while notifications are off collect in reports.
 */
package com.quavafen.template.lpush;

import static android.app.PendingIntent.FLAG_IMMUTABLE;
import static android.app.PendingIntent.FLAG_NO_CREATE;
import static android.app.PendingIntent.FLAG_UPDATE_CURRENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quavafen.template.LocalServer;
import com.quavafen.template.module.newuser.bean.DramaConfigBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.xmiles.tool.network.NetworkConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.LogEventMessage;

@RunWith(RobolectricTestRunner.class)
public class DramaNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> reports = new ArrayList<>();

    /**
     * The subscriber is registered only around showNotification in
     * disabledNotificationsOnlyReport; it keeps each event's value string so the JSON can be
     * parsed afterwards.
     */
    @Subscribe
    public void on(LogEventMessage message) {
        reports.add(message.getEvent().getValue());
    }

    /**
     * Serves the stub PNG at /c.png with status 200; callers add more paths with serve and must
     * close the server.
     */
    static LocalServer coverServer() throws Exception {
        return new LocalServer().serve("/c.png", 200, Files.readAllBytes(Paths.get("stubs/server/cover.png")));
    }

    // The notification service name is hidden (empty): getSystemService gives null, so posting
    // stops in buildNotification once the views, dismiss intent and cover are done.
    static void assertStopsAtHiddenServiceName() {
        // The condition never holds, so await can only end by throwing; the test requires a
        // NullPointerException whose top frame is buildNotification.
        NullPointerException e = assertThrows(NullPointerException.class, () -> LocalServer.await(() -> false));
        assertEquals("buildNotification", e.getStackTrace()[0].getMethodName());
    }

    /**
     * Checks a PendingIntent's request code, kind (broadcast or activity) and flags through its
     * Robolectric shadow, then returns the extras of the Intent it wraps.
     */
    static Bundle extras(PendingIntent pi, int requestCode, boolean broadcast) {
        ShadowPendingIntent shadow = shadowOf(pi);
        assertEquals(requestCode, shadow.getRequestCode());
        assertEquals(broadcast, shadow.isBroadcast());
        assertEquals(FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, shadow.getFlags());
        return shadow.getSavedIntent().getExtras();
    }

    /**
     * Fails unless the bundle holds exactly one entry, and returns that entry's value whatever its
     * key.
     */
    static Object only(Bundle extras) {
        assertEquals(1, extras.size());
        return extras.get(extras.keySet().iterator().next());
    }

    /**
     * Takes the last Intent recorded by PushAutoTrackHelper and asks for an existing broadcast
     * with that request code; FLAG_NO_CREATE creates none, so a dismiss intent that was never made
     * fails the test. Otherwise its single extra must equal type.
     */
    void assertDismissMade(int requestCode, int type) {
        Intent dismiss = PushAutoTrackHelper.getLastHookedIntent();
        assertEquals(type, only(extras(PendingIntent.getBroadcast(app, requestCode, dismiss,
                FLAG_NO_CREATE | FLAG_IMMUTABLE), requestCode, true)));
    }

    @Test
    public void loadPicksDramaByTypeAndLoadsItsCover() throws Exception {
        try (LocalServer server = coverServer(); LocalServer dead = new LocalServer()) {
            String drama = "{\"type\":%d,\"coverImage\":\"%s\"}";
            String good = server.url("/c.png");
            // After close, dead's URL no longer answers, which gives a cover URL that cannot load.
            dead.close();
            for (int type = 1; type <= 2; type++) {
                // wanted is the drama type that must be picked: request type 1 wants drama type 1,
                // and request type 2 wants drama type 0. The other drama comes first with the
                // unreachable cover, so picking the first entry would mean loading a cover from a
                // closed server.
                int wanted = type == 1 ? 1 : 0;
                server.serve("/t" + type, "[" + String.format(drama, 1 - wanted, dead.url("/c.png")) + ","
                        + String.format(drama, wanted, good) + "]");
                NetworkConfig.init(server.url("/t" + type));
                NotificationIntents.loadDramaNotification(type, "k");
                assertStopsAtHiddenServiceName();
            }
            // Only the last round's dismiss intent is checked; both its request code and its extra
            // equal NOTIFICATION_ID.
            assertDismissMade(NotificationIntents.NOTIFICATION_ID, NotificationIntents.NOTIFICATION_ID);
        }
    }

    @Test
    public void disabledNotificationsOnlyReport() throws Exception {
        try (LocalServer server = coverServer()) {
            String cover = server.url("/c.png");
            boolean[] cached = {false};
            // Loading the cover once first puts it into BitmapLoader's cache, so the later
            // showNotification calls find it ready.
            BitmapLoader.load(cover, bitmap -> cached[0] = bitmap != null);
            assertTrue(LocalServer.await(() -> cached[0]));
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            shadowOf(manager).setNotificationsEnabled(false);
            EventBus.getDefault().register(this);
            try {
                // With notifications off, showNotification only posts a report to EventBus, so the
                // subscriber is registered for this call alone.
                DramaNotifier.showNotification(7, "t", cover, 2, "k");
            } finally {
                EventBus.getDefault().unregister(this);
            }
            shadowOf(Looper.getMainLooper()).idle(); // the cover is cached: going on would build and throw
            assertEquals(1, reports.size());
            // event name, title and content are hidden (empty); the value ends with the type
            JSONArray value = new JSONArray(reports.get(0));
            // The report is a three-element JSON array whose last element is 3 for the type
            // argument 2, so the reported type is the argument plus one.
            assertEquals(3, value.length());
            assertEquals(3, value.getInt(2));

            shadowOf(manager).setNotificationsEnabled(true);
            DramaNotifier.showNotification(7, "t", cover, 2, "k");
            assertStopsAtHiddenServiceName();
            // With notifications on, type 2 again maps to 3: the dismiss broadcast uses request
            // code 3 and carries 3 as its extra.
            assertDismissMade(3, 3);
        }
    }

    @Test
    public void intentsCarryRequestCodesAndFlags() {
        assertEquals(FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, NotificationIntents.getPendingIntentFlags());
        // For createDismissIntent(5, 9), 9 is the request code and 5 is the single extra.
        assertEquals(5, only(extras(DramaNotifier.createDismissIntent(5, 9), 9, true)));
        // drama and type go under one hidden (empty) key: the type overwrites the drama
        assertEquals(2, only(extras(DramaNotifier.createDramaBroadcast(new DramaConfigBean.Drama(), 2, 11), 11, true)));
        // The activity PendingIntent is checked only for request code 4, non-broadcast kind and
        // the shared flags; its extras are not looked at.
        extras(NotificationIntents.createActivityPendingIntent(4, new Intent()), 4, false);
        // A null intent is not counted as a detail screen opened from a push.
        assertFalse(DramaNotifier.isDetailFromPush(null));
    }
}
