// Stand-in for the Shumeng (shuzilm) device-id SDK: no Shumeng service is reachable here,
// so a device-id query reports that no id was found (null).
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Main {
    private static String appKey;
    private static final Map<String, String> config = new HashMap<>();

    /** Result of a device-id query: the id, or null when none was found. */
    public interface QueryListener {
        void onResult(String id);
    }

    public static synchronized void init(Context context, String key) {
        appKey = key;
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int type, QueryListener listener) {
        if (listener != null) {
            listener.onResult(null);
        }
    }
}
