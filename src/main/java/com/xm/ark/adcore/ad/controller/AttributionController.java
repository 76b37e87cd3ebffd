/*
 * Singleton for ad attribution tasks. loadCommonAd loads an ad position on the current top
 * activity and records each position that loads. isReady reports whether any recorded position
 * exists. showInnerAttribution shows the SDK's channels and device id in a dialog, and
 * checkShowLogout decides from SDK state whether a logout prompt applies. loadedPositions is the
 * only shared state and is guarded by its own monitor.
 */
package com.xm.ark.adcore.ad.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashSet;
import java.util.Set;

/**
 * 归因：通用广告位的加载状态、内部归因信息展示、注销提示判断
 */
public class AttributionController {
    /** 通用广告位 */
    public static final String COMMON_AD_POSITION = TextCodec.decode("");

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile AttributionController instance;

    private final Set<String> loadedPositions = new HashSet<>();

    /** 注销提示判断结果 */
    public interface LogoutCheckCallback {
        void onResult(boolean show);
    }

    private AttributionController() {
    }

    public static AttributionController getInstance(Context context) {
        if (instance == null) {
            synchronized (AttributionController.class) {
                if (instance == null) {
                    instance = new AttributionController();
                }
            }
        }
        return instance;
    }

    /**
     * 在栈顶页面加载通用广告位；positionId 为 null 时为默认广告位，加载成功后执行 onLoaded
     */
    public void loadCommonAd(String positionId, Runnable onLoaded) {
        Activity activity = AdSdkManager.getTopActivity();
        // Without a top activity the load is skipped and onLoaded is never run.
        if (activity == null) {
            return;
        }
        // The resolved id is the one recorded in loadedPositions on success.
        String position = positionId != null ? positionId : COMMON_AD_POSITION;
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(position), new AdWorkerParams());
        worker.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                // The set is written under its own monitor, the same one isReady reads under.
                synchronized (loadedPositions) {
                    loadedPositions.add(position);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
        worker.load();
    }

    /** 是否已加载通用广告位 */
    public boolean isReady() {
        synchronized (loadedPositions) {
            // Any recorded position counts, not only COMMON_AD_POSITION. Entries are never
            // removed, so once true this stays true.
            return !loadedPositions.isEmpty();
        }
    }

    /** 显示内部归因信息：渠道、活动渠道与设备id */
    public void showInnerAttribution(Activity activity) {
        // No dialog is shown for a missing or finishing activity, since a dialog cannot be
        // attached to a finishing window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String sep = System.lineSeparator();
        String message = "渠道：" + AdSdkManager.getResolvedChannel() + sep
                + "活动渠道：" + AdSdkManager.getActivityChannel() + sep
                + "设备id：" + AdSdkManager.getDeviceId(activity);
        new AlertDialog.Builder(activity)
                .setTitle("归因信息")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * 是否显示注销提示：SDK已初始化且有用户标识（或无登录模块时的清除信息样式）时显示
     */
    public void checkShowLogout(LogoutCheckCallback callback) {
        if (callback == null) {
            return;
        }
        // Example: initialized, with a login module but an empty user identify, gives false.
        // Initialized with no params at all gives true.
        boolean show = AdSdkManager.isInitialized()
                && (AdSdkManager.getParams() == null || !AdSdkManager.getParams().isExistsLoginModule()
                || !TextUtils.isEmpty(AdSdkManager.getParams().getUserIdentify()));
        // The callback runs synchronously on the caller's thread.
        callback.onResult(show);
    }
}
