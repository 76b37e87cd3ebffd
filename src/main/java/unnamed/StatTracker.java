/*
 * A process-wide singleton wrapping one StatCacheNetController. track turns a name and properties
 * into an event object and hands it to the cache, and flush sends what has accumulated.
 * SensorsDataManager and StatisticsManager both reach it through getInstance.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.statistics.cache.net.StatCacheNetController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点事件转为事件记录，交给统计缓存，flush 时上报
 */
public class StatTracker {
    private static StatTracker instance;
    private final StatCacheNetController cache;

    private StatTracker(Context context) {
        cache = new StatCacheNetController(context);
    }

    /**
     * The context is used only for the first creation; later calls return the same instance.
     */
    public static synchronized StatTracker getInstance(Context context) {
        if (instance == null) {
            instance = new StatTracker(context);
        }
        return instance;
    }

    public void track(String eventId, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_id", eventId);
            // Example: track("open", null) caches {"event_id":"open","properties":{},"time":now in
            // ms}.
            event.put("properties", properties == null ? new JSONObject() : properties);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        cache.onReport(event);
    }

    public void flush() {
        cache.flush();
    }
}
