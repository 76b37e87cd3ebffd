package com.xm.ark.adcore.core.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavafen.template.TextCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens an SDK page. The launch string is either the page's activity class name, or a JSON
 * object that names the page under its launch key. A page the app does not declare is not opened.
 */
public class LaunchHelper {
    private static final String KEY_LAUNCH = TextCodec.decode("");

    private LaunchHelper() {
    }

    public static void launch(Context context, String launchParams) {
        String page = launchParams;
        try {
            page = new JSONObject(launchParams).optString(KEY_LAUNCH);
        } catch (JSONException notJson) {
            // a plain page name
        }
        Intent intent = new Intent().setClassName(context, page);
        if (intent.resolveActivityInfo(context.getPackageManager(), 0) == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
