package com.quavafen.template.lpush;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeRangeCheckerTest {

    // The date pattern is hidden (empty): nothing parses, so no time is ever in range.
    @Test
    public void hiddenPatternKeepsEveryRangeOut() {
        // Even a range covering the whole day is reported as outside.
        assertFalse(TimeRangeChecker.isInTimeRange("00:00", "23:59"));
    }
}
