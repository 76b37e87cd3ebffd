/*
 * Static hook for image loading setup; it takes a context and does nothing.
 */
package com.xm.ark.base.net.imageLoader;

import android.content.Context;

/**
 * SDK 图片加载配置
 */
public class ImageOptionUtils {

    private ImageOptionUtils() {
    }

    /**
     * 所用图片加载库无需全局配置，故为空实现
     */
    public static void initImageLoaderConfig(Context context) {
    }
}
