/*
 * Singleton front end for device activation. initDeviceActivate starts DeviceActivateManager and
 * marks the client ready; after that, an activity coming to the foreground triggers a recheck that
 * replays the current state to callbacks. It also tests whether the resolved channel is a natural
 * one, and asks for privacy consent on a given or last-registered activity.
 */
package com.xm.ark.deviceActivate;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.privacyAgreement.PrivacyAgreementCallback;
import com.xm.ark.privacyAgreement.PrivacyAgreementState;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 设备激活客户端：激活初始化、自然量预判、隐私协议请求
 */
public class DeviceActivateClient {
    private static final DeviceActivateClient INSTANCE = new DeviceActivateClient();

    private volatile boolean ready;
    /**
     * A weak reference, so remembering the last activity does not stop it from being collected.
     */
    private WeakReference<Activity> activityRef;

    public static DeviceActivateClient getInstance() {
        return INSTANCE;
    }

    public void init(boolean isDebug, boolean enableLog) {
        // Logging is on only when both flags are true.
        LogUtils.setDebug(isDebug && enableLog);
    }

    /** 激活初始化完成后为 true */
    public boolean isReady() {
        return ready;
    }

    public void initDeviceActivate() {
        DeviceActivateManager manager = DeviceActivateManager.getInstance();
        // The manager must be initialised first, because retryCheck does nothing on an
        // uninitialised manager.
        manager.init();
        ready = true;
        manager.retryCheck();
    }

    /** 当前渠道是否在自然量渠道中 */
    public boolean checkPrejudgeNature(PrejudgeNatureBean bean) {
        if (bean == null || bean.getNatureChannels() == null) {
            return false;
        }
        List<String> channels = bean.getNatureChannels();
        // Exact string match: natural channels ["a","b"] with resolved channel "b" gives true.
        return channels.contains(AdSdkManager.getResolvedChannel());
    }

    public void attachActivity(Activity activity) {
        // Only records the activity; unlike notifyActivity, it triggers no recheck.
        activityRef = new WeakReference<>(activity);
    }

    /** activity 进入前台：登记并在激活初始化后重新检测 */
    public void notifyActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if (ready) {
            DeviceActivateManager.getInstance().retryCheck();
        }
    }

    /**
     * 请求隐私协议：无需等待时直接同意，否则在 activity（为 null 时用最近登记的）上弹窗询问
     */
    public void requestPrivacyAgreement(Activity activity, PrivacyAgreementCallback callback) {
        PrivacyAgreementState state = PrivacyAgreementState.INSTANCE;
        // When consent is not restricted, the callback gets true at once, no dialog appears and
        // the agreed flag is left unchanged.
        if (!state.isPrivacyRestricted()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        Activity host = activity != null ? activity : (activityRef != null ? activityRef.get() : null);
        // Without a usable activity, the request is answered false at once rather than waiting.
        if (host == null || host.isFinishing()) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // The dialog cannot be cancelled, so only the two buttons close it, and only the positive
        // one records agreement.
        new AlertDialog.Builder(host)
                .setMessage("请阅读并同意隐私协议后继续使用")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    state.setAgreed(true);
                    if (callback != null) {
                        callback.onResult(true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                })
                .show();
    }
}
