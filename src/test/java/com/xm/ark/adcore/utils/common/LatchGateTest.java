/*
 * LatchGate(2) opens only after two different flags count down: repeating flag 1 counts once, so a
 * 10 ms wait times out; flag 2 from another thread opens the gate, after which await returns at
 * once.
 */
package com.xm.ark.adcore.utils.common;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LatchGateTest {
    @Test
    public void eachFlagCountsOnceAwaitTimesOutOrPasses() throws Exception {
        LatchGate gate = new LatchGate(2);
        gate.countDownOnce(1);
        gate.countDownOnce(1);
        assertFalse(gate.awaitTimeout(10, TimeUnit.MILLISECONDS));
        new Thread(() -> gate.countDownOnce(2)).start();
        assertTrue(gate.awaitTimeout(5, TimeUnit.SECONDS));
        gate.await();
    }
}
