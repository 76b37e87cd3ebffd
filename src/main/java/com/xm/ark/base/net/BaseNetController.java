/*
 * Base for SDK network controllers. A subclass builds a NetRequest through RequestBuilder, and
 * request() runs the HTTP exchange on a shared background pool, parses the body as a JSON object
 * and passes it to the success listener on the main thread. Only successful, parseable responses
 * reach the listener; every failure ends silently with no callback.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * SDK 网络请求基类：在后台线程用 HttpURLConnection 发送 JSON 请求，结果回到主线程
 */
public abstract class BaseNetController {
    /**
     * Used separately as the connect limit and the read limit, each 10 seconds.
     */
    private static final int TIMEOUT_MS = 10_000;

    protected Context mContext;

    protected BaseNetController(Context context) {
        // Only the application context is kept, so a controller built from an Activity does not
        // hold on to that Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 本控制器请求的接口功能名
     */
    protected abstract String getFunName();

    protected RequestBuilder requestBuilder() {
        return new RequestBuilder();
    }

    public static class RequestBuilder {
        private String url;
        private int method;
        private JSONObject json;
        private Response.Listener<JSONObject> success;

        public RequestBuilder Url(String url) {
            this.url = url;
            return this;
        }

        /**
         * @param method 为 {@link Request.Method#POST} 时以 POST 发送 JSON，其他值发送 GET
         */
        public RequestBuilder Method(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public RequestBuilder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public NetRequest build() {
            // method defaults to 0, which is Volley's GET, so a builder with no Method(...) call
            // sends GET. Any value other than POST also sends GET, and the JSON body is only
            // written for POST.
            return new NetRequest(url, method == Request.Method.POST, json, success);
        }
    }

    public static class NetRequest {
        private final String url;
        private final boolean post;
        private final JSONObject json;
        private final Response.Listener<JSONObject> success;

        private NetRequest(String url, boolean post, JSONObject json, Response.Listener<JSONObject> success) {
            this.url = url;
            this.post = post;
            this.json = json;
            this.success = success;
        }

        /**
         * 发送请求：响应为 2xx 且是 JSON 对象时在主线程回调 success，失败的请求直接丢弃
         */
        public void request() {
            // The listener is posted to the main thread, so callers may touch views inside it. A
            // null answer or a missing listener means nothing is posted.
            CommonCachedExecutors.runInThread(() -> {
                JSONObject answer = send();
                if (answer != null && success != null) {
                    ThreadUtils.runOnUiThread(() -> success.onResponse(answer));
                }
            });
        }

        private JSONObject send() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                if (post) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        // String.valueOf turns a null JSON object into the body text "null"
                        // instead of failing.
                        out.write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
                    }
                }
                // Integer division keeps only the status class: 200 and 204 give 2 and pass, while
                // 304 gives 3 and 500 gives 5 and both return null. A 204 with an empty body then
                // fails parsing and also returns null.
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                return new JSONObject(ConvertUtils.inputStream2String(connection.getInputStream(), "UTF-8"));
            } catch (IOException | JSONException e) {
                return null;
            } finally {
                if (connection != null) {
                    // Runs on every path, including the early null returns.
                    connection.disconnect();
                }
            }
        }
    }
}
