/*
 * Collects event objects in a list and, on flush, POSTs them as one {"events": [...]} body to the
 * URL a subclass returns from getHostUrl. onReport and flush share the list's lock. flush
 * snapshots and clears the list under that lock, then sends the request outside it.
 */
package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计事件缓存：flush 时一次性上报到统计服务
 */
public abstract class StatCacheBaseController {
    private static final String KEY_EVENTS = "events";

    private final List<JSONObject> cache = new ArrayList<>();

    protected StatCacheBaseController(Context context) {
    }

    /** 上报地址 */
    protected abstract String getHostUrl();

    protected String getHostXmsensors(String key) {
        // The host from getHost2 and key are joined with no separator added.
        return NetSeverUtils.getHost2() + key;
    }

    public void onReport(JSONObject event) {
        synchronized (cache) {
            cache.add(event);
        }
    }

    /**
     * 上报并清空缓存；没有上报地址时保留缓存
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
            // The list is cleared only after the body was built, so a JSON failure leaves the
            // events cached for the next flush.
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
