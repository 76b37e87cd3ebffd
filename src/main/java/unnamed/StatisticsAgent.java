/*
 * A static queue in front of AdSdkManager.trackCustomEvent; all methods share the class lock.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.core.AdSdkManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用埋点：init 前的事件先缓存、init 时补发；事件交给广告 SDK 的自定义埋点，SDK 未启动时会被丢弃
 */
public final class StatisticsAgent {

    private static final List<Object[]> pending = new ArrayList<>();
    private static boolean initialized;

    private StatisticsAgent() {
    }

    public static synchronized void init(Context context, boolean debug) {
        initialized = true;
        // The replay runs inside the lock, so trackEvent calls from other threads wait and queued
        // events go out first, in arrival order. A second init finds the queue empty.
        for (Object[] event : pending) {
            send((String) event[0], (JSONObject) event[1]);
        }
        pending.clear();
    }

    public static synchronized void trackEvent(String eventName, JSONObject properties) {
        if (!initialized) {
            pending.add(new Object[]{eventName, properties});
            return;
        }
        send(eventName, properties);
    }

    private static void send(String eventName, JSONObject properties) {
        // Null properties become an empty JSON object.
        AdSdkManager.trackCustomEvent(eventName, properties != null ? properties : new JSONObject());
    }
}
