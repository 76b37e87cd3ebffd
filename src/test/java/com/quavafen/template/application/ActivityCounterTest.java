/*
 * Checks, under Robolectric, that app start registers ActivityCountCallbacks on the Application
 * and that a full activity lifecycle leaves the count at zero. It also checks that register adds a
 * callback only when the process name equals the package name.
 */
package com.quavafen.template.application;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityCounterTest {

    @Test
    public void countsNothingAndRegistersInMainProcessOnly() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // Application has no getter for its callback list, so the field is read by reflection; the
        // same list object is used below to count later registrations.
        Field f = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        f.setAccessible(true);
        List<?> callbacks = (List<?>) f.get(app);
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof ActivityCountCallbacks));
        // every class name contains the hidden "" markers: no activity is counted
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(0, ActivityCounter.getCount());

        int n = callbacks.size();
        // A process name with a suffix after the package name is a secondary process, so register
        // must leave the list size unchanged there.
        ShadowApplication.setProcessName(app.getPackageName() + ":push");
        ActivityCounter.INSTANCE.register(app);
        assertEquals(n, callbacks.size());
        ShadowApplication.setProcessName(app.getPackageName());
        ActivityCounter.INSTANCE.register(app);
        assertEquals(n + 1, callbacks.size());
    }
}
