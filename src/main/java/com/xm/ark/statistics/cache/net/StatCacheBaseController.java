package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.quavafen.template.TextCodec;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps reported statistics events and posts them to the statistics host in one batch on flush.
 */
public abstract class StatCacheBaseController {
    private static final String KEY_EVENTS = TextCodec.decode("");

    private final List<JSONObject> cache = new ArrayList<>();

    protected StatCacheBaseController(Context context) {
    }

    /**
     * URL the cached events are posted to.
     */
    protected abstract String getHostUrl();

    /**
     * The statistics host URL for the given key.
     */
    protected String getHostXmsensors(String key) {
        return NetSeverUtils.getHost2() + key;
    }

    public void onReport(JSONObject event) {
        synchronized (cache) {
            cache.add(event);
        }
    }

    /**
     * Posts the cached events and empties the cache. While there is no host URL the events stay cached.
     */
    public void flush() {
        String url = getHostUrl();
        JSONObject body = new JSONObject();
        synchronized (cache) {
            if (cache.isEmpty() || TextUtils.isEmpty(url)) {
                return;
            }
            try {
                body.put(KEY_EVENTS, new JSONArray(cache));
            } catch (JSONException e) {
                return;
            }
            cache.clear();
        }
        new BaseNetController.RequestBuilder()
                .Url(url)
                .Method(Request.Method.POST)
                .Json(body)
                .build()
                .request();
    }
}
