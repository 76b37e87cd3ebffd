/*
 * Activity with a static start helper that works from any Context.
 */
package com.xm.ark.adcore.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 注销提示页
 */
public class LogoutHintActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutHintActivity.class);
        // Android needs a new task when the caller is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
