/*
 * Tests AdSdkManager's static state and helpers inside the Robolectric application, which has
 * already initialised the SDK at start. The tests cover init order and the pending activity
 * channel, channel resolution, device ids, request headers and MD5 signing, user identify and log
 * events on EventBus, the statistics cache inside StatTracker, and login fallbacks. Several tests
 * change shared static state (the initialized flag, params, channel, user identify) and restore it
 * in finally blocks so later tests see the app-start state. The instance subscribes to EventBus
 * and collects UserIdentifyEvent and LogEventMessage payloads in posted.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import com.quavafen.template.scenead.SceneAdConfig;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.LogEventMessage;
import unnamed.StatTracker;
import unnamed.UserIdentifyEvent;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerCoreTest {
    /**
     * Lower-case hex MD5 digest of the string "abc", expected wherever a plain digest of that
     * input is produced.
     */
    private static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> posted = new ArrayList<>();
    private final List<WxUserLoginResult> logins = new ArrayList<>();
    /**
     * Set by the GotoLoginHandler of the params installed in channelsDeviceIdsHeadersAndSigning.
     */
    private boolean gotoLogin;

    @Subscribe
    public void onIdentify(UserIdentifyEvent e) {
        posted.add(e.getUserIdentify());
    }

    @Subscribe
    public void onLog(LogEventMessage m) {
        // Storing name=value lets one list hold both event kinds in the order they were posted.
        posted.add(m.getEvent().getName() + "=" + m.getEvent().getValue());
    }

    @Test
    public void appStartInitialisedTheSdk() {
        // App start has already run init, so the SDK is initialised and the init-started flag has
        // been cleared.
        assertTrue(AdSdkManager.isInitialized());
        assertFalse(AdSdkManager.isInitStarted());
        assertNotNull(AdSdkManager.getSceneKey());
        SceneAdParams params = AdSdkManager.getParams();
        // Running initInMainProcess again keeps the same params object, so repeated init does not
        // replace the configuration.
        AdSdkManager.initInMainProcess(app, new SceneAdConfig());
        assertSame(params, AdSdkManager.getParams());
        AdSdkManager.initSdk(app, false);
        assertSame(app, AdSdkManager.getApplication());
    }

    @Test
    public void beforeInitChecksAndPendingChannel() throws Exception {
        SceneAdConfig params = (SceneAdConfig) AdSdkManager.getParams();
        String channel = params.getActivityChannel();
        // The private static initialized flag is cleared by reflection to replay init; finally
        // sets it back so other tests see an initialised SDK.
        Field initialized = AdSdkManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        try {
            // checkInitialized: a plain RuntimeException (hidden message "")
            assertEquals(RuntimeException.class,
                    assertThrows(RuntimeException.class, () -> AdSdkManager.setUserIdentify("u")).getClass());
            // preInit marks init as started but not done; initInMainProcess then completes it and
            // clears the started flag.
            AdSdkManager.preInit(app, params);
            assertTrue(AdSdkManager.isInitStarted());
            assertFalse(AdSdkManager.isInitialized());
            AdSdkManager.initInMainProcess(app, params);
            assertTrue(AdSdkManager.isInitialized());
            assertFalse(AdSdkManager.isInitStarted());
            initialized.set(null, false);
            // While the SDK is not initialised, setActivityChannel only records a pending value;
            // the getter keeps the old channel until initInMainProcess applies it.
            AdSdkManager.setActivityChannel("77");
            assertEquals(channel, AdSdkManager.getActivityChannel());
            AdSdkManager.initInMainProcess(app, params);
            assertEquals("77", AdSdkManager.getActivityChannel());
            // An empty channel is ignored, leaving "77" in place.
            AdSdkManager.setActivityChannel("");
            assertEquals("77", AdSdkManager.getActivityChannel());
        } finally {
            initialized.set(null, true);
            // params is the app-wide config object, so its channel is set back as well.
            params.setActivityChannel(channel);
        }
    }

    @Test
    public void channelsDeviceIdsHeadersAndSigning() throws Exception {
        assertEquals("playlet155007", AdSdkManager.getResolvedChannel());
        // Without an explicit device id, getDeviceId falls back to the secure ANDROID_ID setting,
        // set here to "abc".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        assertEquals("abc", AdSdkManager.getDeviceId(app));
        // updateDeviceId returns the same device-id holder that getDeviceIds exposes, and the
        // value it sets takes precedence over ANDROID_ID.
        assertSame(AdSdkManager.getDeviceIds(), AdSdkManager.updateDeviceId("d1"));
        assertEquals("d1", AdSdkManager.getDeviceId(app));
        AdSdkManager.updateDeviceId(null);
        // hidden keys all "", and the hidden AES key "" makes encrypt throw: one empty entry is left
        assertEquals("{\"\":\"\"}", AdSdkManager.buildRequestHeaders().toString());
        // The secure head holds a single entry whose value is 32 lower-case hex digits, the length
        // of an MD5 digest.
        assertTrue(AdSdkManager.getSecureHead(app).matches("\\{\"\":\"[0-9a-f]{32}\"}"));
        // hidden sign key "": the signature is the plain MD5
        assertEquals(MD5_ABC, AdSdkManager.signBody("abc"));
        // encryptString gives the same digest as signBody for the same input.
        assertEquals(MD5_ABC, AdSdkManager.encryptString("abc"));
        // With no package signature installed yet, even the expected digest does not verify.
        assertFalse(AdSdkManager.verifySignature(MD5_ABC));
        // A signature is installed through the shadow PackageManager, after which the upper-case
        // form of the digest verifies.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("616263")};
        assertTrue(AdSdkManager.verifySignature(MD5_ABC.toUpperCase()));
        SceneAdParams orig = AdSdkManager.getParams();
        // Custom params with a header handler and a login handler let the test check that
        // buildRequestHeaders merges the handler's fields and that triggerGotoLogin calls the
        // handler.
        SceneAdParams own = new SceneAdParams() {
            @Override
            public RequestHeaderHandler getRequestHeaderHandler() {
                return () -> new JSONObject(Collections.singletonMap("k", "v"));
            }

            @Override
            public GotoLoginHandler getGotoLoginHandler() {
                return () -> gotoLogin = true;
            }
        };
        AdSdkManager.setParams(own);
        try {
            JSONObject head = AdSdkManager.buildRequestHeaders();
            assertEquals("v", head.get("k"));
            // The digest entry is still added beside the custom field k.
            assertEquals(MD5_ABC, head.get(""));
            // no params channel and no manifest channel: the build channel; no context: hidden ""
            assertEquals("playlet155007", AdSdkManager.getResolvedChannel());
            assertEquals("", AdSdkManager.resolveChannel(null));
            // in debug mode the channel saved in the debug config (hidden key "") wins
            app.getSharedPreferences("ad_debug_config", 0).edit().putString("", "dbg").commit();
            // Only with debug on does the channel saved in ad_debug_config win; commit writes it
            // before the read.
            own.setDebug(true);
            assertEquals("dbg", AdSdkManager.getResolvedChannel());
            AdSdkManager.triggerGotoLogin();
            assertTrue(gotoLogin);
        } finally {
            // Restores the app's SceneAdConfig, so the check below and later tests use it.
            AdSdkManager.setParams(orig);
        }
        // SceneAdConfig sets no login handler
        assertThrows(NullPointerException.class, AdSdkManager::triggerGotoLogin);
    }

    @Test
    public void userIdentifyAndLogEventsOnEventBus() {
        String old = AdSdkManager.getUserIdentify();
        EventBus.getDefault().register(this);
        try {
            AdSdkManager.setUserIdentify("u1");
            // The second identical call posts nothing, so only a change of identify reaches
            // EventBus.
            AdSdkManager.setUserIdentify("u1");
            AdSdkManager.postLogEvent("n", "v");
        } finally {
            // Setting the old value back posts one more event, which is why posted ends with old.
            AdSdkManager.setUserIdentify(old);
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Arrays.asList("u1", "n=v", old), posted);
    }

    @Test
    public void statisticsStayCachedAndTrackingRecordsEvents() throws Exception {
        // StatTracker's private cache object is reached by reflection, then a private list on that
        // object's superclass; its size before the calls is the baseline.
        Object net = field(StatTracker.getInstance(app), StatTracker.class, "cache");
        List<?> cache = (List<?>) field(net, net.getClass().getSuperclass(), "cache");
        int size = cache.size();
        AdSdkManager.recordEvent("e");
        // recordEvent and recordDuration add two entries, at indexes size and size + 1.
        AdSdkManager.recordDuration("d", 5);
        // hidden statistics host "": flush keeps the events
        AdSdkManager.flushStatistics();
        assertEquals(size + 2, cache.size());
        // inner tracking is on: the events become records with their id and properties
        AdSdkManager.trackEvent(new JSONObject());
        AdSdkManager.trackCustomEvent("c", new JSONObject("{\"k\":1}"));
        // A null second argument still yields a record whose properties hold type 3.
        AdSdkManager.reportDeviceEvent(3, null);
        assertEquals(size + 5, cache.size());
        JSONObject custom = (JSONObject) cache.get(size + 3);
        assertEquals("c", custom.getString("event_id"));
        assertEquals(1, custom.getJSONObject("properties").getInt("k"));
        JSONObject device = (JSONObject) cache.get(size + 4);
        assertEquals("device_activate_event", device.getString("event_id"));
        assertEquals(3, device.getJSONObject("properties").getInt("type"));
        AdSdkManager.markStandardTime("t");
        // A marked name gives a positive time, and an unmarked one gives 0.
        assertTrue(AdSdkManager.getStandardTime("t") > 0);
        assertEquals(0, AdSdkManager.getStandardTime("none"));
    }

    @Test
    public void loginFailsThroughTheSignInServices() {
        // Idling first runs any startup work still queued, so it cannot call the callback later in
        // the test.
        shadowOf(Looper.getMainLooper()).idle();
        AdSdkManager.registerWxCallback(logins::add);
        // Registering the callback does not call it by itself.
        assertTrue(logins.isEmpty());
        AdSdkManager.ensureUserLoggedIn();
        shadowOf(Looper.getMainLooper()).idle();
        // device activation is not ready, so login is tried; the failed login reaches the callback with null
        assertEquals(Collections.singletonList(null), logins);
        // The callback is unregistered with null, so later results arrive only through the
        // callbacks passed to the authorize calls.
        AdSdkManager.registerWxCallback(null);
        logins.clear();
        AdSdkManager.authorizeWx(app, logins::add);
        // authorizeAli gets a null context, and its callback adds null whatever id it receives, so
        // this only checks that it was called.
        AdSdkManager.authorizeAli(null, id -> logins.add(null));
        assertEquals(Arrays.asList(null, null), logins);
        // With every login failed, no user id, second Ali user id or user number is stored.
        assertNull(AdSdkManager.getUserId());
        assertNull(AdSdkManager.getAliUserId2());
        assertEquals(0, AdSdkManager.getMustangUserNum());
    }

    /**
     * Reads a private field declared on class c from object o; c is passed separately so that
     * fields declared on a superclass can be reached.
     */
    private static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
