/*
 * Sends an app_launch event whose launch_cost is the process start value subtracted from
 * SystemClock.elapsedRealtime. The event goes through StatisticsAgent, so it is queued if that has
 * not been initialized yet.
 */
package unnamed;

import android.os.SystemClock;

import com.quavafen.template.module.launch.LaunchConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动上报：进程启动到此的耗时
 */
public final class LaunchReporter {

    private LaunchReporter() {
    }

    public static void report(LaunchConfig config) {
        JSONObject properties = new JSONObject();
        try {
            // Example: now 12500 and start 11000 give 1500. A failed put still sends the event,
            // with empty properties.
            properties.put("launch_cost", SystemClock.elapsedRealtime() - config.getProcessStartElapsed());
        } catch (JSONException ignored) {
        }
        StatisticsAgent.trackEvent("app_launch", properties);
    }
}
