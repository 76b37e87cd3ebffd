/*
 * Builds WxLoginResult values with a nested UserInfo and checks that equals and hashCode compare
 * the privilege arrays by their elements and also the hasBindBefore flag, and that toString lists
 * the field values in order.
 */
package com.xm.ark.base.beans.wx;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WxLoginResultTest {

    /**
     * Each call creates a new privilege array, so equality between two results can only come from
     * element-by-element comparison.
     */
    private static WxLoginResult result(String... privilege) {
        var user = new WxLoginResult.UserInfo();
        user.setNickName("n");
        user.setPrivilege(privilege);
        var r = new WxLoginResult();
        r.setOpenId("o");
        r.setUserInfo(user);
        return r;
    }

    @Test
    public void equalsHashCodeAndToString() {
        var a = result("p1", "p2");
        var b = result("p1", "p2");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, result("p1"));
        assertNotEquals(a, new WxLoginResult());
        // Both directions against a default instance exercise the null-field branches on either
        // side of equals.
        assertNotEquals(new WxLoginResult(), a);
        b.setHasBindBefore(true);
        assertNotEquals(a, b);
        // the field labels are hidden "": only the values are left
        assertEquals("0nullnull0nullonullnulln0nullnullnullnullnull[p1, p2]false", a.toString());
    }
}
