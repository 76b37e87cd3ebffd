// Stand-in for the xmiles "bucket" SDK entry point (com.xmiles.tool.bucket.BucketSdk): it keeps the app's
// BucketConfig; the SDK's remote services are not part of this copy.
package com.xmiles.tool.bucket;

import android.content.Context;

public final class BucketSdk {

    private static volatile BucketConfig config;

    private BucketSdk() {
    }

    public static void init(Context context, BucketConfig bucketConfig) {
        config = bucketConfig;
    }

    /** Debug mode of the config given to init; false before init. Read by DebugUtils. */
    public static boolean isDebugMode() {
        BucketConfig c = config;
        return c != null && c.isDebugMode();
    }
}
