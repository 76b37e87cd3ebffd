/*
 * Tests AdTextHelper against the SceneAdParams returned by AdSdkManager.getParams. The reward unit
 * is read once and then cached, and each replacement inserts it before, between and after the
 * characters, as "ab" becomes "UaUbU". replaceAppName does the same with "PlayLet" when given a
 * context and returns the input unchanged for a null one. isSpecialSlot and resolveSlotId test
 * product and slot ids against numeric ranges.
 */
package com.xm.ark.adcore.utils.common;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.TextView;

import com.xm.ark.adcore.core.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Hidden "": slot ids, placeholders, the app's reward unit and product id.
@RunWith(RobolectricTestRunner.class)
public class AdTextHelperTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appParamsThenOwnUnitCachedAndSpecialProductRange() {
        assertEquals("", AdTextHelper.getRewardUnit());
        assertEquals("ab", AdTextHelper.replaceRewardUnit("ab"));
        assertEquals("PlayLetaPlayLetbPlayLet", AdTextHelper.replaceAppName(app, "ab"));
        assertEquals("ab", AdTextHelper.replaceAppName(null, "ab"));
        assertFalse(AdTextHelper.isSpecialSlot());
        SceneAdParams params = AdSdkManager.getParams();
        String unit = params.getRewardUnit(), prdid = params.getPrdid();
        try {
            params.setRewardUnit("U");
            assertEquals("U", AdTextHelper.getRewardUnit());
            // The unit "U" is already cached by the previous call, so "V" never reaches the
            // replacements below.
            params.setRewardUnit("V");
            assertEquals("UaUbU", AdTextHelper.replaceRewardUnit("ab"));
            TextView view = new TextView(app);
            view.setText("c");
            AdTextHelper.replaceRewardInText(view);
            assertEquals("UcU", view.getText().toString());
            params.setPrdid("14499");
            // 14499 lies inside the special product range and 14500 just outside it.
            assertTrue(AdTextHelper.isSpecialSlot());
            params.setPrdid("14500");
            assertFalse(AdTextHelper.isSpecialSlot());
        } finally {
            params.setRewardUnit(unit);
            params.setPrdid(prdid);
            // The cache is reset so later tests read the unit from params again.
            AdTextHelper.cachedRewardUnit = null;
        }
    }

    @Test
    public void slotIdRangesMapToHiddenIdsOthersKept() {
        for (String in : new String[] {"14000", "15100", "-1", "15000", "17400"})
            assertEquals("", AdTextHelper.resolveSlotId(in));
        // Ids outside the ranges, non-numeric text, a blank and null are returned unchanged.
        for (String out : new String[] {"13999", "x", " ", null})
            assertEquals(out, AdTextHelper.resolveSlotId(out));
    }
}
