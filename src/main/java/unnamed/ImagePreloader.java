/*
 * Starts BitmapLoader.load for the URL, passing null as the second argument and returning nothing
 * to the caller.
 */
package unnamed;

import android.content.Context;

import com.quavafen.template.lpush.BitmapLoader;

/**
 * 图片预加载：把地址对应的图片提前载入 BitmapLoader 的内存缓存。
 */
public final class ImagePreloader {

    private ImagePreloader() {
    }

    public static void preload(Context context, String url) {
        BitmapLoader.load(url, null);
    }
}
