/*
 * Checks LaunchAdActivity's splash flow. The activity ignores back presses and finishes once the
 * work queued on the main looper has run. Its StartupView calls the finish callback once per
 * start, whether the splash ad loads or fails, and not again after the configured timeout passes.
 */
package com.quavafen.template.module.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavafen.template.R;
import com.quavafen.template.module.launch.widgets.StartupView;
import com.xm.ark.stub.StandInAdSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.StartupConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdActivityTest {

    @Test
    public void finishesOnceSplashIsDoneAndIgnoresBack() {
        LaunchAdActivity activity = Robolectric.buildActivity(LaunchAdActivity.class).create().get();
        // Back must not finish the activity while the splash is running; only idling the main
        // looper lets it finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLoadedOrFailedCallsFinishCallbackOnce() {
        StartupView view = Robolectric.buildActivity(LaunchAdActivity.class).create().get().findViewById(R.id.startupview);
        // The active StartupConfig's ad position is the id added to FAILING_POSITION_IDS to make
        // the second round fail.
        String position = StartupConfig.getActive().getAdPosition();
        int[] calls = {0};
        view.setFinishCallback(() -> calls[0]++);
        try { // loaded, then failed (the stand-in network fails the listed position)
            for (int round = 1; round <= 2; round++) {
                view.start();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(round, calls[0]);
                // Advancing the clock by the configured timeout checks that the timeout does not
                // call the callback a second time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupConfig.getActive().getTimeoutMillis()));
                assertEquals(round, calls[0]);
                StandInAdSource.FAILING_POSITION_IDS.add(position);
            }
        } finally {
            // FAILING_POSITION_IDS is static, so the position is removed in finally to keep later
            // tests from seeing failed ads.
            StandInAdSource.FAILING_POSITION_IDS.remove(position);
        }
    }
}
