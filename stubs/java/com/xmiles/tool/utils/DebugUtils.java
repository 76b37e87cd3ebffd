// Stand-in for the xmiles tool library's DebugUtils: the app's debug switch, which is the debugMode of
// the BucketConfig given to BucketSdk.init (false until then).
package com.xmiles.tool.utils;

import com.xmiles.tool.bucket.BucketSdk;

public final class DebugUtils {

    private DebugUtils() {
    }

    public static boolean isDebug() {
        return BucketSdk.isDebugMode();
    }
}
