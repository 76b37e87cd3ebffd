/*
 * Singleton that reads debug settings saved in a private SharedPreferences file.
 */
package com.xm.ark.debug;

import android.content.Context;
import android.content.SharedPreferences;

import com.xm.ark.adcore.core.AdSdkManager;

/**
 * 调试面板保存的调试配置
 */
public class DebugConfig {
    private static final String PREF_NAME = "ad_debug_config";
    private static final DebugConfig INSTANCE = new DebugConfig();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        // Before the application is available, the default is returned without touching storage.
        Context context = AdSdkManager.getApplication();
        if (context == null) {
            return defaultValue;
        }
        // The file is looked up on every call; Android caches SharedPreferences instances by name.
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }
}
