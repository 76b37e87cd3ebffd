package com.xm.ark.adcore.utils.adprefs;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.AppStartTask;

// All keys are the hidden "": every value shares one preference, a read of another type throws.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"unnamed", "com.xm.ark.adcore.utils.adprefs"}) // Robolectric's clock
public class AdPrefsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startTimesShareOneValue() {
        // Stores the current clock time, which is greater than 0.
        AdPrefs.initFirstRunTime(app); // as the SDK start
        long first = AdPrefs.getFirstRunTime(app);
        assertTrue(first > 0);
        ShadowSystemClock.advanceBy(Duration.ofHours(49));
        assertEquals(49, AdPrefs.getHoursSinceFirstRun(app));
        // A second init keeps the stored time, so the cache time below still reads first.
        AdPrefs.initFirstRunTime(app);
        AdPrefs.checkDailyReset(app); // hidden "" date pattern: all days alike, no reset
        assertEquals(first, AdPrefs.getCacheTime(app));
        new AppStartTask().run(app); // its launch time replaces the first-run time
        assertEquals(first + Duration.ofHours(49).toMillis(), AdPrefs.getFirstRunTime(app));
        assertEquals(0, AdPrefs.getHoursSinceFirstRun(app));
        AdPrefs.saveOpenTime(app);
        assertEquals(AdPrefs.getLastLaunchTime(app), AdPrefs.getLastOpenTime(app));
        // The shared value now holds a long, so reading it as another type throws.
        assertThrows(ClassCastException.class, () -> AdPrefs.isFlagSet(app));
        assertThrows(ClassCastException.class, () -> AdPrefs.getCount(app));
    }

    @Test
    public void countIntervalAndFlagOverwriteEachOther() {
        // 2 minus two decrements is 0, so only the second check sees zero.
        AdPrefs.saveCount(app, 2);
        AdPrefs.decrementCount(app);
        assertFalse(AdPrefs.isCountZero(app));
        AdPrefs.decrementCount(app);
        assertTrue(AdPrefs.isCountZero(app));
        assertEquals(86400, AdPrefs.getIntervalSeconds(app)); // count 0 read: 24 h default
        AdPrefs.changeIntervalSeconds(app, 30);
        assertEquals(30, AdPrefs.getIntervalSeconds(app));
        // Interval and count are the same value, so setting 30 seconds also sets the count to 30.
        assertEquals(30, AdPrefs.getCount(app));
        assertThrows(ClassCastException.class, () -> AdPrefs.getFirstRunTime(app));
        assertThrows(ClassCastException.class, () -> AdPrefs.checkDailyReset(app));
        AdPrefs.setFlag(app, true); // its cache time replaces the flag
        assertThrows(ClassCastException.class, () -> AdPrefs.isFlagSet(app));
    }
}
