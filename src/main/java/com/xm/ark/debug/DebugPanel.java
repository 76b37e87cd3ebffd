package com.xm.ark.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.quavafen.template.TextCodec;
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
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String sep = System.lineSeparator();
        String message = TextCodec.decode("") + AdSdkManager.getProductId() + sep
                + TextCodec.decode("") + AdSdkManager.getResolvedChannel() + sep
                + TextCodec.decode("") + AdSdkManager.getSdkVersionName() + sep
                + TextCodec.decode("") + AdSdkManager.getDeviceId(activity) + sep
                + TextCodec.decode("") + AdSdkManager.isDeviceActivated();
        new AlertDialog.Builder(activity)
                .setTitle(TextCodec.decode(""))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
