/*
 * Gates internal events in three states. Before enable every event is dropped; after enable and
 * before start, events wait in pending; after start they go straight to StatTracker. Every public
 * tracking method funnels into send and differs only in the event name it passes.
 */
package com.xm.ark.sensorsdata;

import android.content.Context;

import com.xm.ark.adcore.core.AdSdkManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatTracker;

/**
 * 内部埋点：StatisticsDataAUtils.init 后开始收集，start 后发送（之前收集的一并发送）
 */
public class SensorsDataManager {
    private static final SensorsDataManager INSTANCE = new SensorsDataManager();

    /**
     * Each entry is an {event name, properties} pair, kept in arrival order.
     */
    private final List<Object[]> pending = new ArrayList<>();
    private boolean collecting;
    private boolean started;

    public static SensorsDataManager getInstance() {
        return INSTANCE;
    }

    public void track(JSONObject event) {
        send("track", event);
    }

    public void trackUser(JSONObject event) {
        send("track_user", event);
    }

    public void trackCustom(String eventName, JSONObject properties) {
        send(eventName, properties);
    }

    public void trackSignal(JSONObject event) {
        send("track_signal", event);
    }

    synchronized void enable() {
        collecting = true;
    }

    void start() {
        List<Object[]> queued;
        synchronized (this) {
            // If start runs before enable, it returns without setting started, so a later call
            // after enable still replays the queue. Once started, further calls do nothing.
            if (!collecting || started) {
                return;
            }
            started = true;
            // The queue is copied and cleared under the lock, and delivery happens after leaving
            // it, so StatTracker is never called while this monitor is held.
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] event : queued) {
            deliver((String) event[0], (JSONObject) event[1]);
        }
    }

    private void send(String eventName, JSONObject properties) {
        synchronized (this) {
            if (!collecting) {
                return;
            }
            if (!started) {
                pending.add(new Object[]{eventName, properties});
                return;
            }
        }
        deliver(eventName, properties);
    }

    private void deliver(String eventName, JSONObject properties) {
        Context context = AdSdkManager.getApplication();
        // With no application available the event is dropped.
        if (context != null) {
            StatTracker.getInstance(context).track(eventName, properties);
        }
    }
}
