// Stand-in for the Shumei device-fingerprint SDK: registers the app id; no Shumei
// server is reachable here, so no fingerprint is produced.
package com.xm.ark.stub;

import android.content.Context;

public class ShumeiSdk {
    private static volatile String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
