/*
 * Checks WeakViewCache with two Views: a put replaces an earlier view under the same key, and an
 * unknown key gives null. Clearing an empty cache leaves it working, while clearing a filled one
 * drops its views and ignores later puts.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeakViewCacheTest {
    @Test
    public void putGetClear() {
        View a = new View(RuntimeEnvironment.getApplication()), b = new View(a.getContext());
        WeakViewCache cache = new WeakViewCache();
        cache.clear(); // empty: stays usable
        cache.put("ad", a);
        assertSame(a, cache.get("ad"));
        cache.put("ad", b);
        assertSame(b, cache.get("ad"));
        assertNull(cache.get("other"));
        cache.clear();
        assertNull(cache.get("ad"));
        cache.put("ad", a);
        assertNull(cache.get("ad"));
    }
}
