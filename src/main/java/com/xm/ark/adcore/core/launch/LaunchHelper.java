/*
 * Resolves launchParams to an activity class name in the context's package and starts it.
 */
package com.xm.ark.adcore.core.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开SDK页面：参数为页面类名，或以 launch 键给出类名的 JSON；清单未声明的页面不打开
 */
public class LaunchHelper {
    private static final String KEY_LAUNCH = "launch";

    private LaunchHelper() {
    }

    public static void launch(Context context, String launchParams) {
        String page = launchParams;
        try {
            // Valid JSON without a launch key yields an empty class name rather than the raw
            // string.
            page = new JSONObject(launchParams).optString(KEY_LAUNCH);
        } catch (JSONException notJson) {
            // 参数即页面类名
        }
        Intent intent = new Intent().setClassName(context, page);
        // Unresolvable pages are dropped silently instead of letting startActivity throw.
        if (intent.resolveActivityInfo(context.getPackageManager(), 0) == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            // Android requires a new task when starting from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
