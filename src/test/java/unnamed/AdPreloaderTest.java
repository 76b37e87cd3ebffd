/*
 * Exercises the AdPreloader singleton under Robolectric: preloading a list of position ids,
 * queuing those beyond the running ones, caching loaders, taking and removing them, and
 * withholding expired ones. StandInAdSource answers each request by a post to the main looper,
 * loaded unless its id is in FAILING_POSITION_IDS, so each test calls idle() before it checks the
 * cache. The singleton and that set are shared, so every test uses fresh ids and reset() clears
 * the set and restores the expiry.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.ActivityLifecycleTracker;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.stub.StandInAdSource;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"unnamed", "com.xm.ark.adcore.utils.adprefs"}) // Robolectric's clock
public class AdPreloaderTest {
    final AdPreloader ads = AdPreloader.getInstance();
    // nanoTime makes the ids unique per test instance, so loaders cached by an earlier test never
    // match.
    final String p = "t" + System.nanoTime(); // the singleton outlives a test
    final ActivityController<Activity> top;
    { // the SDK start adds it to the JVM's first app only
        // Registered before setup() so that the tracker sees this activity's lifecycle.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(null));
        top = Robolectric.buildActivity(Activity.class).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        StandInAdSource.FAILING_POSITION_IDS.clear();
        ads.setCacheExpiryMinutes(45);
    }

    @Test
    public void fiveAtOnceRestQueuedThenCachedTakenRemoved() {
        StandInAdSource.FAILING_POSITION_IDS.add(p + 1);
        // With p+1 failing, p+0 to p+4 start and p+5 waits in the queue.
        ads.preloadAll(top.get(), Arrays.asList(p + 0, p + 1, p + 2, p + 3, p + 4, p + 5));
        top.destroy(); // no top activity: the queued one cannot start
        idle();
        for (int i : new int[] {0, 2, 3, 4}) assertNotNull(ads.getLoader(p + i));
        assertNull(ads.getLoader(p + 1));
        assertNull(ads.getLoader(p + 5));
        StandInAdSource.FAILING_POSITION_IDS.clear();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        ads.requestAd(next, new SceneAdRequest(p + 1)); // failed: not active
        idle(); // its end starts the queued one
        assertNotNull(ads.getLoader(p + 1));
        AdLoader loader = ads.getLoader(p + 5);
        assertTrue(loader instanceof SourceAdLoader && loader.isValid());
        ads.loadAd(next, new SceneAdRequest(p + 5), true);
        idle();
        assertSame(loader, ads.getLoader(p + 5)); // fresh: skipped
        // The loader of p+0 is not the one stored under p+5, so nothing is removed and takeLoader
        // still returns it.
        ads.removeLoader(p + 5, ads.getLoader(p + 0));
        assertSame(loader, ads.takeLoader(p + 5));
        ads.removeLoader(p + 0, ads.getLoader(p + 0));
        assertNull(ads.getLoader(p + 0));
    }

    @Test
    public void expiredLoaderIsWithheldThenRefreshed() {
        ads.setCacheExpiryMinutes(1);
        ads.requestAd(top.get(), new SceneAdRequest(p));
        idle();
        AdLoader first = ads.getLoader(p);
        assertNotNull(first);
        // An hour is far past the one-minute expiry, so the cached loader counts as expired.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertNull(ads.takeLoader(p));
        ads.requestAd(top.get(), new SceneAdRequest(p + "x")); // its end refreshes
        idle();
        AdLoader refreshed = ads.getLoader(p);
        assertTrue(refreshed != null && refreshed != first);
    }
}
