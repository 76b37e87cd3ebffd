/*
 * Singleton that logs an error for each missing integration item. It never throws and never stops
 * the caller.
 */
package com.xm.ark.debug.check;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.adcore.logout.LogoutHintActivity;

/**
 * 调试模式下检查SDK接入：产品id、渠道与清单中的SDK页面
 */
public class DebugChecker {
    private static final String TAG = "DebugChecker";
    private static final DebugChecker INSTANCE = new DebugChecker();

    public static DebugChecker getInstance() {
        return INSTANCE;
    }

    public void check(Context context) {
        if (TextUtils.isEmpty(AdSdkManager.getProductId())) {
            Log.e(TAG, "未设置产品id");
        }
        // A null params object counts as a missing channel.
        if (AdSdkManager.getParams() == null || TextUtils.isEmpty(AdSdkManager.getParams().getChannel())) {
            Log.e(TAG, "未设置渠道");
        }
        try {
            // getActivityInfo throws NameNotFoundException when LogoutHintActivity is not declared
            // in the manifest, and that case is logged.
            context.getPackageManager().getActivityInfo(new ComponentName(context, LogoutHintActivity.class), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "清单未声明注销提示页面");
        }
    }
}
