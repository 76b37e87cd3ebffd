/*
 * Uses the IMEI from ImeiProvider as the SDK device id when it is non-empty. Also keeps named
 * wall-clock timestamps in a thread-safe map, which BackgroundInitializer and SwTaskManager write
 * through markTime.
 */
package com.xm.ark.standard;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.stub.ImeiProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 标准化：IMEI获取与各阶段时间点记录
 */
public class StandardManager {
    private static final StandardManager INSTANCE = new StandardManager();

    private final Map<String, Long> times = new ConcurrentHashMap<>();

    public static StandardManager getInstance() {
        return INSTANCE;
    }

    /** 获取IMEI，取到时作为设备id */
    public void requestImei(Context context) {
        String imei = ImeiProvider.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            AdSdkManager.updateDeviceId(imei);
        }
    }

    /** 记录时间点（毫秒） */
    public void markTime(String key) {
        // ConcurrentHashMap rejects null keys, so a null key is ignored here and reads as 0 in
        // getTime. Marking the same key again overwrites the earlier time.
        if (key != null) {
            times.put(key, System.currentTimeMillis());
        }
    }

    /** 记录的时间点，未记录为 0 */
    public long getTime(String key) {
        Long time = key == null ? null : times.get(key);
        return time == null ? 0L : time;
    }
}
