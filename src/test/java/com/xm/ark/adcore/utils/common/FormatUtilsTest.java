/*
 * Checks FormatUtils: the largest array element, file sizes scaled by powers of 1024 to a given
 * number of decimals, format helpers that return "" here, digits-only checks and rounding to one
 * decimal.
 */
package com.xm.ark.adcore.utils.common;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {
    @Test
    public void formatsSizesNumbersAndDigits() {
        assertEquals(7, FormatUtils.maxOfElements(new int[]{3, 7, 2}));
        // unit texts are hidden (empty): number only
        assertEquals("1023.0", FormatUtils.formatFileSize(1023, 2));
        // 1152 / 1024 = 1.125, rounded up to two decimals gives 1.13.
        assertEquals("1.13", FormatUtils.formatFileSize(1152, 2));
        assertEquals("1.5", FormatUtils.formatFileSize(1.5 * (1 << 20), 1));
        assertEquals("3", FormatUtils.formatFileSize(3.0 * (1 << 30), 0));
        // With two decimals, a trailing zero is kept: 2.5 is shown as "2.50".
        assertEquals("2.50", FormatUtils.formatFileSize(2.5 * (1L << 40), 2));
        // hidden format string (empty) formats to ""
        assertEquals("", FormatUtils.formatDouble(3.14159));
        assertEquals("", FormatUtils.formatDoubleString(3.14159));
        assertEquals("", FormatUtils.formatDoubleWithPrecision(3.14159));
        assertFalse(FormatUtils.isPureInteger(null));
        // Leading zeros are allowed, but a minus sign makes the string not a pure integer.
        assertTrue(FormatUtils.isPureInteger("0123"));
        assertFalse(FormatUtils.isPureInteger("-12"));
        // 2.25 rounds half up to one decimal, giving 2.3.
        assertEquals(2.3, FormatUtils.round(2.25), 0);
    }
}
