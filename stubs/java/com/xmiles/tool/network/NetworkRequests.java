/*
 * Stand-in for the xmiles network library's request runner (no registry serves it): a real HTTP GET
 * on a background thread, the body parsed with Gson, the answer delivered on the main thread.
 */
package com.xmiles.tool.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xmiles.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkRequests {

    private static final int TIMEOUT_MS = 10_000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });

    private final String url;

    private NetworkRequests(String url) {
        this.url = url;
    }

    public static NetworkRequests create(String url) {
        return new NetworkRequests(url);
    }

    /** Runs the GET; the body is parsed into the T that the response's subclass declares. */
    public <T> void execute(final IResponse<T> response) {
        final Type type = bodyType(response);
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            int code = -1;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    fail(response, code, connection.getResponseMessage());
                    return;
                }
                String body = readBody(connection.getInputStream());
                T data = new Gson().fromJson(body, type);
                new Handler(Looper.getMainLooper()).post(() -> response.onSuccess(data));
            } catch (Exception e) {
                fail(response, code, e.toString());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private static void fail(IResponse<?> response, int code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> response.onFailure(String.valueOf(code), msg));
    }

    private static String readBody(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The type argument given to IResponse by the (anonymous) subclass, else Object. */
    private static Type bodyType(IResponse<?> response) {
        for (Class<?> c = response.getClass(); c != null && c != IResponse.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == IResponse.class) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
