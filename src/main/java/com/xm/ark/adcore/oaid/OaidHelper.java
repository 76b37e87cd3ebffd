/*
 * Lazily created singleton that asks OaidProvider for device identifiers, pushes the non-empty
 * ones into AdSdkManager and then runs a completion hook.
 */
package com.xm.ark.adcore.oaid;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.stub.OaidProvider;

/**
 * 获取oaid/vaid/aaid并写入SDK设备标识
 */
public class OaidHelper {
    private static volatile OaidHelper instance;

    private final Context context;

    private OaidHelper(Context context) {
        // Keeps the application context so the singleton holds no Activity; only the first
        // caller's context is used.
        this.context = context.getApplicationContext();
    }

    public static OaidHelper getInstance(Context context) {
        // Double-checked locking on a volatile field builds one instance even under concurrent
        // first calls.
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 请求设备标识，完成（无论成功与否）后执行 onReady
     */
    public void init(Application application, Runnable onReady) {
        Context ctx = application != null ? application : context;
        OaidProvider.request(ctx, (supported, oaid, vaid, aaid) -> {
            // Unsupported results write nothing, and each empty id is skipped so no update is made
            // with an empty value.
            if (supported) {
                if (!TextUtils.isEmpty(oaid)) {
                    AdSdkManager.updateOaid(oaid);
                }
                if (!TextUtils.isEmpty(vaid)) {
                    AdSdkManager.updateVaid(vaid);
                }
                if (!TextUtils.isEmpty(aaid)) {
                    AdSdkManager.updateAaid(aaid);
                }
            }
            // Runs on every outcome, so callers waiting on it proceed even without identifiers.
            if (onReady != null) {
                onReady.run();
            }
        });
    }
}
