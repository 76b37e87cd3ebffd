// Stand-in for the "application functions" library's sync module (com.application.functions.sync):
// it keeps what init is given; no sync service runs here.
package com.application.functions.sync;

import android.content.Context;

import java.util.Map;

public final class SyncInitializer {

    private static Context appContext;
    private static Map<String, String> settings;
    private static boolean debug;

    private SyncInitializer() {
    }

    public static synchronized void init(Context context, Map<String, String> syncSettings, boolean debugMode) {
        appContext = context.getApplicationContext();
        settings = syncSettings;
        debug = debugMode;
    }
}
