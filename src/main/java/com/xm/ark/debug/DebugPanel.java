/*
 * Builds a text summary of SDK state from AdSdkManager and shows it in an alert dialog over the
 * given activity.
 */
package com.xm.ark.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.adcore.core.AdSdkManager;

/**
 * 调试面板：显示SDK当前的产品、渠道、版本与设备信息
 */
public class DebugPanel {
    private final Activity activity;

    public DebugPanel(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // A dialog on a missing or finishing activity cannot be shown, so the panel is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Puts each value on its own line.
        String sep = System.lineSeparator();
        String message = "产品id：" + AdSdkManager.getProductId() + sep
                + "渠道：" + AdSdkManager.getResolvedChannel() + sep
                + "SDK版本：" + AdSdkManager.getSdkVersionName() + sep
                + "设备id：" + AdSdkManager.getDeviceId(activity) + sep
                + "设备已激活：" + AdSdkManager.isDeviceActivated();
        // Values are read when show runs, so each call reflects current state. The OK button has
        // no listener and only dismisses.
        new AlertDialog.Builder(activity)
                .setTitle("调试面板")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
