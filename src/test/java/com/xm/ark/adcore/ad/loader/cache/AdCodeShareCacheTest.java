/*
 * Tests AdCodeShareCache and HighEcpmCache, two pools of AdLoader objects keyed by ad code. One
 * test loads a real AdWorker, pools its loader for that worker, and moves it to the high-eCPM pool
 * with cacheEntries. The other fills the share pool with loaders of different priorities and
 * eCPMs. It then checks the ordering, that a loader which never loaded is left out, lookups by
 * position, and the take and replace operations of both caches.
 */
package com.xm.ark.adcore.ad.loader.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.*;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Hidden key prefix, tags and separators are "": a key is the ad code itself.
@RunWith(RobolectricTestRunner.class)
public class AdCodeShareCacheTest {
    /**
     * JUnit builds a new test instance per test, so each test starts with empty caches.
     */
    final AdCodeShareCache share = new AdCodeShareCache();
    final HighEcpmCache high = new HighEcpmCache();

    /**
     * Builds a loader for position pos with the given priority and eCPM whose loadAd succeeds at
     * once; with ok false load is never called, and the caches leave such a loader out.
     */
    static AdLoader loader(String pos, int priority, double ecpm, boolean ok) {
        AdLoader loader = new AdLoader(null, null, new PositionConfigItem(pos, 1, priority, ecpm), null, null, "") {
            protected void loadAd() {
                onLoaded();
            }
        };
        if (ok) loader.load();
        return loader;
    }

    @Test
    public void workerLoaderPooledThenMovedToHighEcpmPool() {
        AdWorker worker = new AdWorker(Robolectric.buildActivity(Activity.class).setup().get(),
                new SceneAdRequest("pos"), new AdWorkerParams());
        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        AdLoader loaded = worker.getLoadedLoader();
        share.addToPool("k", loaded);
        assertTrue(share.hasLoaderForWorker(worker.getWorkerId(), "k"));
        assertFalse(share.hasLoaderForWorker("other", "k"));
        // After cacheEntries, share's fetchLoader still returns the loader, after which share has
        // no entries for k, and high returns the same loader.
        high.cacheEntries("k", share);
        assertSame(loaded, share.fetchLoader("k"));
        assertFalse(share.hasEntries("k"));
        assertSame(loaded, high.getLoader("k"));
    }

    @Test
    public void bestFirstInvalidDroppedSelectAndTake() {
        AdLoader low = loader("a", 0, 1, true), best = loader("b", 2, 9, true), mid = loader("c", 1, 5, true);
        share.putLoader("k", low);
        share.putLoader("k", best);
        share.putLoader("k", loader("d", 1, 99, false));
        share.putSharePoolLoader("k", mid);
        // best is put twice but appears once in the description, so a repeated loader is not
        // stored twice.
        share.putLoader("k", best);
        // The description is the key followed by positions in priority order: b (priority 2), then
        // c (1), then a (0); d is missing because it never loaded.
        assertEquals("kbca", share.describeEntries("k"));
        assertSame(mid, share.peekLoader("k", "c", null));
        assertNull(share.peekLoader("k", null, "sid"));
        assertSame(mid, share.getLoaderByPosition("k", "c", 1));
        // The third argument must match the loader's priority: c has priority 1, so asking with 2
        // gives null.
        assertNull(share.getLoaderByPosition("k", "c", 2));
        AdLoader better = loader("f", 1, 20, true);
        // better, with eCPM 20, is handed back here, createLoader then gives the top entry best,
        // and by the time getLoaders runs only mid and low remain, in priority order.
        assertSame(better, share.getOrCreateLoader("k", null, null, better, false));
        assertSame(best, share.createLoader("k", null, null));
        assertSame(better, share.addLoader("k", better, true));
        assertArrayEquals(new AdLoader[] {mid, low}, share.getLoaders("k", null, null, null, false));
        // Binding low to a new worker gives it a target worker id, which hasLoaderForWorker then
        // matches under key z.
        low.bindWorker(new AdWorker(null, null, null), null);
        share.putLoader("z", low); // priority 0 kept: the config does not ignore it
        assertTrue(share.hasLoaderForWorker(low.getTargetWorker().getWorkerId(), "z"));
        share.clearEntries("z");
        assertEquals("", share.describeEntries("z"));

        // g never loaded, and it does not appear in the getLoaders result below.
        high.putHighEcpmLoader("k", loader("g", 1, 70, false));
        high.addToPool("k", low);
        high.putLoader("k", mid);
        assertSame(low, high.getLoaderByPosition("k", "a", 0));
        // With best passed in, getLoaders puts best first, followed by mid and then low.
        assertArrayEquals(new AdLoader[] {best, mid, low}, high.getLoaders("k", best, true));
        assertNull(high.fetchLoader("k"));
    }
}
