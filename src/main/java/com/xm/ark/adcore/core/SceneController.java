/*
 * Derives a scene key by hashing prdid, a device id and userIdentify, joined in that order with
 * empty parts skipped and no separator. The device id is the oaid when AdSdkManager has one,
 * otherwise AdSdkManager.getDeviceId. init must come first: until application and params are set,
 * refreshes do nothing and getSceneKey stays null.
 */
package com.xm.ark.adcore.core;

import android.app.Application;
import android.text.TextUtils;

import unnamed.HashUtils;

/**
 * 场景化控制：维护当前设备、产品与用户对应的场景key
 */
public class SceneController {
    private Application application;
    private SceneAdParams params;
    private volatile String sceneKey;

    public void init(Application application, SceneAdParams params) {
        this.application = application;
        this.params = params;
        refreshSceneKey();
    }

    /** Oaid获取完成后，以oaid重新生成场景key */
    public void onOaidReady(SceneAdParams params) {
        this.params = params;
        refreshSceneKey();
    }

    /** 用户登录后重新生成场景key */
    public void onUserLogin() {
        refreshSceneKey();
    }

    public String getSceneKey() {
        return sceneKey;
    }

    private void refreshSceneKey() {
        if (application == null || params == null) {
            return;
        }
        String oaid = AdSdkManager.getDeviceIds().getOaid();
        // Example: prdid "p1", empty oaid, device id "d9" and user "u7" hash the string "p1d9u7".
        String deviceId = TextUtils.isEmpty(oaid) ? AdSdkManager.getDeviceId(application) : oaid;
        StringBuilder source = new StringBuilder();
        append(source, params.getPrdid());
        append(source, deviceId);
        append(source, params.getUserIdentify());
        sceneKey = HashUtils.hash(source.toString());
    }

    private static void append(StringBuilder source, String value) {
        if (!TextUtils.isEmpty(value)) {
            source.append(value);
        }
    }
}
