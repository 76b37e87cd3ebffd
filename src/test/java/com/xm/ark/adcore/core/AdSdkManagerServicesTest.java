/*
 * Drives AdSdkManager's static entry points under Robolectric against one FragmentActivity built
 * for each test instance. The instance initializer registers an ActivityLifecycleTracker before
 * that activity is built, so the SDK can treat the activity as its top activity. The tests cover
 * page and dialog launches, ad loading and cache listeners, device activation and privacy consent,
 * calls gated on initialization, and simple getters. Results are read back from the activity's
 * queue of started intents, the latest alert dialog, a WebView's last URL and the calls recorded
 * by StandInSupportService. deviceActivation and innerBuyAndFloatingViewsFollowInit change global
 * SDK state and restore it in finally blocks.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.template.module.main.MainActivity;
import com.xm.ark.adcore.ad.cacheNoty.AdPositionCacheListener;
import com.xm.ark.adcore.ad.controller.AttributionController;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.HighEcpmCache;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.services.*;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.privacyAgreement.*;
import com.xm.ark.stub.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.*;

import unnamed.AdPreloader;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerServicesTest {
    /**
     * Kept as a field so adsAndCacheListeners can take the activity through pause, stop and
     * destroy, which unbinds lifecycle-bound listeners and leaves no top activity.
     */
    private final ActivityController<FragmentActivity> ctl;
    private final FragmentActivity a;
    { // the SDK start adds it to the JVM's first app only
        // Must run before buildActivity, or the tracker misses the activity's creation;
        // Robolectric gives each test a new application, so the tracker is registered again on
        // every run.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(null));
        ctl = Robolectric.buildActivity(FragmentActivity.class).setup();
        a = ctl.get();
    }

    /**
     * Each call pops one intent from the activity's started queue, so a later call never sees an
     * earlier launch; null means nothing was started.
     */
    private String started() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void pagesAndDialogs() {
        AdSdkManager.launchPage(a, MainActivity.class.getName());
        assertEquals(MainActivity.class.getName(), started());
        // No assertion follows this call directly: the assertNull after openWebPage shows that
        // neither this call nor openWebPage started an activity.
        AdSdkManager.launchPage(a, "no.Such");
        // the web page's JSON (hidden keys "") names no page under the launch key
        AdSdkManager.openWebPage(a);
        assertNull(started());
        // no inner attribution and no login module: the logout hint is shown
        AdSdkManager.showInnerAttribution(a);
        assertEquals(LogoutHintActivity.class.getName(), started());

        AdSdkManager.showDebugPanel(a);
        // The expected message joins its five labelled lines with the JVM's line separator, so the
        // panel text must use the same separator.
        String n = System.lineSeparator();
        assertEquals("产品id：" + n + "渠道：" + AdSdkManager.getResolvedChannel() + n + "SDK版本："
                        + AdSdkManager.getSdkVersionName() + n + "设备id：" + AdSdkManager.getDeviceId(a) + n
                        + "设备已激活：" + AdSdkManager.isDeviceActivated(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        var f = AdSdkManager.createWebFragment();
        // commitNow attaches the fragment synchronously, so getView already returns the WebView on
        // the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // host and path are hidden "": the page URL is empty
        assertEquals("", shadowOf((WebView) f.getView()).getLastLoadedUrl());

        var s = (StandInSupportService) ModuleService.getService(ISupportService.class);
        // The service instance holds on to its recorded calls, so they are cleared to compare only
        // this test's calls.
        s.shown.clear();
        SceneAdPath p = new SceneAdPath("e", "s");
        AdSdkManager.showWinningDialog(null, p);
        AdSdkManager.showWinningDialogV2(null, p);
        AdSdkManager.showWinningDialogByText("t", p);
        AdSdkManager.showSignInDialog2(null, p);
        var got = new ArrayList<>();
        s.shown.forEach(d -> got.addAll(Arrays.asList(d)));
        // Each record is an array of dialog name, payload and path, flattened here;
        // showWinningDialogByText records under the same "winning" name as showWinningDialog, with
        // its text "t" as the payload.
        assertEquals(Arrays.asList("winning", null, p, "winning2", null, p, "winning", "t", p, "signIn", null, p), got);
    }

    @Test
    public void adsAndCacheListeners() {
        String common = AttributionController.COMMON_AD_POSITION;
        // A position id listed in FAILING_POSITION_IDS makes StandInAdSource fail its load, so the
        // first loadCommonAd leaves no ad ready.
        StandInAdSource.FAILING_POSITION_IDS.add(common);
        AdSdkManager.loadCommonAd(a);
        // The load completes through posted main-looper work, so the looper must be idled before
        // isAdReady is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(AdSdkManager.isAdReady());
        StandInAdSource.FAILING_POSITION_IDS.clear();
        AdSdkManager.loadCommonAd(a);
        ShadowLooper.idleMainLooper();
        assertTrue(AdSdkManager.isAdReady());

        AdPreloader ads = AdPreloader.getInstance();
        AdSdkManager.preloadAds(); // auto-load off: nothing requested
        ShadowLooper.idleMainLooper();
        // takeLoader removes the loader it returns, so each assertion starts the next step with no
        // loader for the common position.
        assertNull(ads.takeLoader(common));
        AdSdkManager.startLoading();
        ShadowLooper.idleMainLooper();
        assertNotNull(ads.takeLoader(common));
        AdSdkManager.setAutoLoad(true);
        AdSdkManager.preloadAds();
        // Auto-load is switched back off before the looper runs, so the assertNotNull below shows
        // that preloadAds decides at call time.
        AdSdkManager.setAutoLoad(false);
        ShadowLooper.idleMainLooper();
        assertNotNull(ads.takeLoader(common));

        // An empty key counts as no cache info; any non-empty key, such as "k", does count.
        AdSdkManager.setCacheInfo("", 1);
        assertFalse(AdSdkManager.hasCacheInfo());
        AdSdkManager.setCacheInfo("k", 1);
        assertTrue(AdSdkManager.hasCacheInfo());

        var heard = new ArrayList<String>();
        AdPositionCacheListener one = (t, id, c) -> heard.add("one" + t + id + c);
        // This listener hears only ad type 1, while the one bound to the activity below hears
        // every type until the activity is destroyed.
        AdSdkManager.addCacheListener(1, one);
        AdSdkManager.bindCacheListener(a, (t, id, c) -> heard.add("all" + t));
        HighEcpmCache pool = new HighEcpmCache();
        pool.putLoader("k", loaded(2, "p"));
        pool.putLoader("m", loaded(1, "p"));
        pool.fetchLoader("m");
        ctl.pause().stop().destroy();
        AdSdkManager.startLoading(); // no top activity: nothing requested
        ShadowLooper.idleMainLooper();
        assertNull(AdPreloader.getInstance().takeLoader(AttributionController.COMMON_AD_POSITION));
        pool.putLoader("n", loaded(1, "q"));
        AdSdkManager.removeCacheListener(one);
        pool.putLoader("o", loaded(1, "r"));
        // Trace: putting k (type 2) reaches only the bound listener, giving all2; putting m (type
        // 1) gives one1ptrue then all1; fetching m gives one1pfalse then all1; after destroy, n
        // gives one1qtrue only; after removal, o is heard by neither listener.
        assertEquals(Arrays.asList("all2", "one1ptrue", "all1", "one1pfalse", "all1", "one1qtrue"), heard);
    }

    /**
     * Builds an AdLoader whose loadAd reports success at once, so load() returns it already
     * loaded, with the given ad type and position read by the cache listeners.
     */
    static AdLoader loaded(int adType, String pos) {
        AdLoader loader = new AdLoader(null, null, new PositionConfigItem(pos, adType, 1, 1), null, null, "") {
            protected void loadAd() {
                onLoaded();
            }
        };
        loader.load();
        return loader;
    }

    @Test
    public void deviceActivation() {
        // A one-element array lets the lambdas write the latest state.
        int[] state = {-1};
        AdSdkManager.addDeviceCallback(s -> state[0] = s);
        AdSdkManager.setDeviceActivateState(1);
        AdSdkManager.runDeviceOperation(a, on -> state[0] = on ? 7 : 8);
        // runDeviceOperation passes true to its callback once the state is set to 1, which
        // overwrites the value 1 sent to the device callback with 7.
        assertTrue(state[0] == 7 && AdSdkManager.isDeviceActivated());
        // Refreshing sends the current state, 1, to every added device callback.
        AdSdkManager.refreshDeviceState();
        assertEquals(1, state[0]);
        AdSdkManager.setDeviceActivateState(0);
        assertFalse(AdSdkManager.isDeviceActivated());
        // True only when the bean's channel list contains the resolved channel; a null list gives
        // false.
        assertTrue(AdSdkManager.checkPrejudgeNature(new PrejudgeNatureBean(Arrays.asList(AdSdkManager.getResolvedChannel()))));
        assertFalse(AdSdkManager.checkPrejudgeNature(new PrejudgeNatureBean(null)));

        var answers = new ArrayList<Boolean>();
        // Under the default category 0 the request answers true at once, without any dialog.
        AdSdkManager.requestPrivacyAgreement(null, answers::add);
        PrivacyCategoryConfig.setCategory(1);
        try {
            // Category 1 makes requests show a dialog; the attached activity hosts it when the
            // request passes a null activity.
            AdSdkManager.attachActivity(a);
            AdSdkManager.requestPrivacyAgreement(null, answers::add);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            AdSdkManager.requestPrivacyAgreement(a, answers::add);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Arrays.asList(true, false, true), answers);
            assertFalse(PrivacyAgreementState.INSTANCE.isPrivacyRestricted());
        } finally {
            PrivacyCategoryConfig.setCategory(0);
            PrivacyAgreementState.INSTANCE.setAgreed(false);
        }
    }

    @Test
    public void innerBuyAndFloatingViewsFollowInit() throws Exception {
        FloatingView v = AdSdkManager.createFloatingView(a, new FloatingViewParams(5, 7));
        assertEquals(7f, v.getTranslationY(), 0);
        AdSdkManager.removeFloatingView(v);
        var buy = AdSdkManager.getInnerBuyService();
        assertTrue(buy instanceof StandInInnerBuyService && !buy.isPaid());

        Field init = AdSdkManager.class.getDeclaredField("initialized");
        init.setAccessible(true);
        // Clearing the private static flag makes the SDK behave as uninitialized: the calls below
        // fall back to an empty service, no ready ad, no dialog and an exception.
        init.set(null, false);
        try {
            assertTrue(AdSdkManager.getInnerBuyService() instanceof IInnerBuyService.EmptyService);
            assertFalse(AdSdkManager.isAdReady());
            AdSdkManager.showDebugPanel(a);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertThrows(RuntimeException.class, () -> AdSdkManager.createFloatingView(a, null));
        } finally {
            init.set(null, true);
        }
    }

    @Test
    public void versionsFlagsProcessAndAppLog() {
        assertEquals(201, AdSdkManager.getAppVersionCode());
        assertEquals(BigDecimal.ZERO, AdSdkManager.getBalance());
        assertEquals(LogoutUiStyle.InfoClear, AdSdkManager.getLogoutUiStyle());
        assertFalse(AdSdkManager.isCustomNetMode());
        assertTrue(AdSdkManager.isMainProcess(a));
        assertFalse(AdSdkManager.isSdkFlagOn());
        AdSdkManager.setSdkFlagOn(true);
        assertTrue(AdSdkManager.isSdkFlagOn());
        AdSdkManager.setSdkFlagOn(false);
        long before = System.currentTimeMillis();
        AdSdkManager.runSwTask();
        // The time recorded under "sw_task" must not be earlier than the moment before runSwTask
        // started.
        assertTrue(AdSdkManager.getStandardTime("sw_task") >= before);
        AdSdkManager.initAppLog("id", null);
        assertTrue(AdSdkManager.isAppLogInitialized());
    }
}
