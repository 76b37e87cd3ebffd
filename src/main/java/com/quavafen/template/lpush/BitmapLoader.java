/*
 * Loads images by URL for the widget provider and BitmapUtils. load first checks an in-memory
 * cache keyed by URL. On a miss it downloads and decodes on a two-thread background pool, caches
 * non-null results, and posts the outcome to the main thread through deliver. Empty URLs, cache
 * hits and download failures all end in deliver.
 */
package com.quavafen.template.lpush;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：后台线程下载并解码，主线程回调；解码结果存入内存 LruCache，同一地址下次直接取用。
 */
public final class BitmapLoader {

    /** 加载结果回调，在主线程调用；加载失败时 bitmap 为 null。 */
    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    private static final int TIMEOUT_MS = 10_000;
    /**
     * The cache is sized in bytes, not entries: 4 * 1024 * 1024 = 4,194,304. sizeOf charges each
     * bitmap its getByteCount, so four 512x512 ARGB_8888 images (1,048,576 bytes each) fill it.
     */
    private static final int CACHE_BYTES = 4 * 1024 * 1024;

    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(CACHE_BYTES) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Two daemon threads run the downloads, so at most two are in flight and later loads queue.
     * Daemon threads do not keep the JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });

    private BitmapLoader() {
    }

    /**
     * 加载 url 对应的图片：内存中已有则直接返回，否则下载解码后放入缓存；callback 可为 null（只预加载）。
     */
    public static void load(final String url, final Callback callback) {
        if (url == null || url.isEmpty()) {
            deliver(callback, null);
            return;
        }
        // Concurrent loads of the same uncached URL each download, and the cache keeps whichever
        // is put last.
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            deliver(callback, cached);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap != null) {
                // Only successful decodes are cached, so a URL that failed is fetched again on the
                // next load.
                CACHE.put(url, bitmap);
            }
            deliver(callback, bitmap);
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Any final status other than 200 yields null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early return for a bad status, so the connection
            // is released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void deliver(Callback callback, Bitmap bitmap) {
        if (callback != null) {
            // The callback is posted even for cache hits and empty URLs, so it never runs inside
            // the load call itself.
            new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapLoaded(bitmap));
        }
    }
}
