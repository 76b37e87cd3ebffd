/*
 * Lazily created singleton that forwards SDK statistics to the shared StatTracker. recordEvent and
 * recordDuration add events to its cache, and start or flush send them. Only the application
 * context is kept, so the instance does not hold on to the Context it was first given.
 */
package com.xm.ark.statistics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatTracker;

/**
 * SDK统计：记录事件与时长，flush 时上报
 */
public class StatisticsManager {
    private static StatisticsManager instance;
    private final Context context;

    private StatisticsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later arguments are ignored once the instance exists.
     */
    public static synchronized StatisticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsManager(context);
        }
        return instance;
    }

    /** 创建埋点记录器及其缓存 */
    public void init() {
        StatTracker.getInstance(context);
    }

    /** 上报SDK启动期间记录的事件 */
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
            // The duration is stored as given, without unit conversion; a failed put drops the
            // event.
            properties.put("duration", duration);
        } catch (JSONException e) {
            return;
        }
        StatTracker.getInstance(context).track(event, properties);
    }
}
