/*
 * Checks that TextCodec passes text through unchanged: decode and decodeFallback return their
 * argument as given, and checkText rejects the same sample.
 */
package com.quavafen.template;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextCodecTest {
    @Test
    public void standInDecodesNothing() {
        assertEquals("", TextCodec.decode(""));
        assertEquals("a1=", TextCodec.decode("a1="));
        assertEquals("a1=", TextCodec.decodeFallback("a1="));
        assertFalse(TextCodec.checkText("a1="));
    }
}
