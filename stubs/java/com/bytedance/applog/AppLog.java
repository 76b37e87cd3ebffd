// Stand-in for ByteDance AppLog (analytics SDK; no registry serves it): holds the init
// config, user id and log switch in memory; it sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static volatile InitConfig initConfig;
    private static volatile String userId;
    private static volatile boolean logEnabled;

    public static void init(Context context, InitConfig config) {
        initConfig = config;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
