package unnamed;

import android.content.Context;

import com.quavafen.template.TextCodec;
import com.xm.ark.statistics.cache.net.StatCacheNetController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns tracked statistics events into event records and hands them to the statistics cache,
 * which posts them on flush.
 */
public class StatTracker {
    private static StatTracker instance;
    private final StatCacheNetController cache;

    private StatTracker(Context context) {
        cache = new StatCacheNetController(context);
    }

    public static synchronized StatTracker getInstance(Context context) {
        if (instance == null) {
            instance = new StatTracker(context);
        }
        return instance;
    }

    public void track(String eventId, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put(TextCodec.decode(""), eventId);
            event.put(TextCodec.decode(""), properties == null ? new JSONObject() : properties);
            event.put(TextCodec.decode(""), System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        cache.onReport(event);
    }

    public void flush() {
        cache.flush();
    }
}
