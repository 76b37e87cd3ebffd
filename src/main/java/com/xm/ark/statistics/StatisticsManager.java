package com.xm.ark.statistics;

import android.content.Context;

import com.quavafen.template.TextCodec;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatTracker;

/**
 * The SDK's statistics: records events and durations through the tracker and sends them on flush.
 */
public class StatisticsManager {
    private static StatisticsManager instance;
    private final Context context;

    private StatisticsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StatisticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsManager(context);
        }
        return instance;
    }

    /**
     * Creates the tracker and its cache, which every statistics report goes through.
     */
    public void init() {
        StatTracker.getInstance(context);
    }

    /**
     * Sends what was recorded while the SDK started.
     */
    public void start() {
        flush();
    }

    public void flush() {
        StatTracker.getInstance(context).flush();
    }

    public void recordEvent(String event) {
        StatTracker.getInstance(context).track(event, new JSONObject());
    }

    public void recordDuration(String event, long duration) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(TextCodec.decode(""), duration);
        } catch (JSONException e) {
            return;
        }
        StatTracker.getInstance(context).track(event, properties);
    }
}
