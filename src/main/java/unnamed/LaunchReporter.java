package unnamed;

import android.os.SystemClock;

import com.quavafen.template.TextCodec;
import com.quavafen.template.module.launch.LaunchConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the app's launch: how long the process took to get here, as a statistics event.
 */
public final class LaunchReporter {

    private LaunchReporter() {
    }

    public static void report(LaunchConfig config) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(TextCodec.decode(""), SystemClock.elapsedRealtime() - config.getProcessStartElapsed());
        } catch (JSONException ignored) {
            // only a null or non-finite value throws; a long never does
        }
        StatisticsAgent.trackEvent(TextCodec.decode(""), properties);
    }
}
