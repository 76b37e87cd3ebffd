/*
 * Singleton holding the activation state in memory and a list of callbacks. setActivateState
 * notifies only on a change, while retryCheck replays the current state to every callback once
 * init has run. The report methods send activation events and codes to SensorsDataManager, and the
 * code report also carries the last recheck reason. Callbacks are invoked outside the instance
 * lock, on the caller's thread.
 */
package com.xm.ark.deviceActivate;

import com.xm.ark.sensorsdata.SensorsDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备激活状态（内存中）、状态回调与激活埋点上报
 */
public class DeviceActivateManager {
    private static final DeviceActivateManager INSTANCE = new DeviceActivateManager();

    private final List<DeviceActivateCallback> callbacks = new ArrayList<>();
    private boolean initialized;
    private int activateState;
    /**
     * Last value passed to requestRecheck, 0 until then, and included in every code report.
     */
    private int recheckReason;

    public static DeviceActivateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        initialized = true;
    }

    /**
     * @param notifyNow 是否立即以当前状态回调一次
     */
    public void addCallback(DeviceActivateCallback callback, boolean notifyNow) {
        if (callback == null) {
            return;
        }
        int state;
        synchronized (this) {
            // Registering the same callback twice keeps a single entry.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            state = activateState;
        }
        if (notifyNow) {
            // Called outside the lock, using the state read under it, so the callback can call
            // back into this manager without blocking.
            callback.onActivateStateChanged(state);
        }
    }

    /** 重新检测：以当前状态回调所有监听 */
    public void retryCheck() {
        // Before init nothing is notified, so early recheck requests are dropped, not queued.
        if (!initialized) {
            return;
        }
        notifyCallbacks(activateState);
    }

    /** 按原因请求重新检测 */
    public void requestRecheck(int reason) {
        synchronized (this) {
            recheckReason = reason;
        }
        retryCheck();
    }

    public void setActivateState(int state) {
        synchronized (this) {
            // Setting the current value again notifies nobody: setting 1 and then 1 produces one
            // notification.
            if (activateState == state) {
                return;
            }
            activateState = state;
        }
        notifyCallbacks(state);
    }

    public void reportEvent(int type, DeviceStateEntry entry) {
        JSONObject event = new JSONObject();
        try {
            event.put("type", type);
            if (entry != null) {
                event.put("state", entry.getState());
                // org.json drops a key whose value is null, so a null message leaves no message
                // field.
                event.put("message", entry.getMessage());
            }
        } catch (JSONException e) {
            // On a JSON error the event is dropped and nothing is tracked.
            return;
        }
        SensorsDataManager.getInstance().trackCustom("device_activate_event", event);
    }

    public void reportCode(int code, String message) {
        JSONObject event = new JSONObject();
        try {
            event.put("code", code);
            event.put("message", message);
            event.put("recheck_reason", recheckReason);
        } catch (JSONException e) {
            return;
        }
        SensorsDataManager.getInstance().trackCustom("device_activate_code", event);
    }

    private void notifyCallbacks(int state) {
        List<DeviceActivateCallback> targets;
        synchronized (this) {
            // Iterating a copy lets callbacks register new callbacks during notification without a
            // ConcurrentModificationException.
            targets = new ArrayList<>(callbacks);
        }
        for (DeviceActivateCallback callback : targets) {
            callback.onActivateStateChanged(state);
        }
    }
}
