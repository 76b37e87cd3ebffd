// Stand-in for the xmiles tool library's PreferenceUtils: the app's stored settings, kept in the
// application's SharedPreferences file named after its package.
package com.xmiles.tool.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs() {
        Application app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    /** The stored string setting for key, or null when none is stored. */
    public static String read(String key) {
        return prefs().getString(key, null);
    }
}
