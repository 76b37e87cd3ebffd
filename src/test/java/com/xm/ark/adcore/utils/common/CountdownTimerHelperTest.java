/*
 * Starts two CountdownTimerHelper instances on the main looper and advances Robolectric's clock:
 * each ticks once at start and then every 500 ms, ten ticks in all over 5 s, each passing 0,
 * unless it is cancelled first.
 */
package com.xm.ark.adcore.utils.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerHelperTest {
    @Test
    public void ticksEvery500msFor5sUntilCancelled() {
        List<Integer> ticks = new ArrayList<>(), cancelled = new ArrayList<>();
        CountdownTimerHelper.start(ticks::add);
        CountdownTimerHelper helper = CountdownTimerHelper.start(cancelled::add);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(499));
        assertEquals(1, ticks.size());
        // The second tick falls at exactly 500 ms, so the cancelled helper has ticked twice before
        // cancel stops it.
        main.idleFor(Duration.ofMillis(1));
        helper.cancel();
        main.idleFor(Duration.ofSeconds(10));
        assertEquals(Collections.nCopies(10, 0), ticks);
        assertEquals(2, cancelled.size());
    }
}
