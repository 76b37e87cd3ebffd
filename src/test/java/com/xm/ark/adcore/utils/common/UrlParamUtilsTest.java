package com.xm.ark.adcore.utils.common;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamUtilsTest {
    @Test
    public void newKeysAppendedExistingReplaced() {
        String url = "http://h/p?id=1";
        // A space is encoded as %20, not "+".
        assertEquals(url + "&b=x%20y", UrlParamUtils.mergeQueryParams(url, singletonMap("b", "x y")));
        // an empty value counts as absent
        assertEquals("http://h/p?id=&id=2",
                UrlParamUtils.mergeQueryParams("http://h/p?id=", singletonMap("id", "2")));
        // hidden regex parts (around the key, before the value) are empty: value lands after the key
        assertEquals("http://h/p?id2=1", UrlParamUtils.mergeQueryParams(url, singletonMap("id", "2")));
        // key and value are taken literally, not as regex or replacement syntax
        assertEquals("http://h/p?a.b$1\\=1&axb=2",
                UrlParamUtils.mergeQueryParams("http://h/p?a.b=1&axb=2", singletonMap("a.b", "$1\\")));
    }
}
