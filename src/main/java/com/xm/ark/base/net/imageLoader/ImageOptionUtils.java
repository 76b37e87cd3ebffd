package com.xm.ark.base.net.imageLoader;

import android.content.Context;

/**
 * Image loader set-up of the SDK.
 */
public class ImageOptionUtils {

    private ImageOptionUtils() {
    }

    /**
     * No image loading library in this build takes a global configuration, so there is nothing to set up.
     */
    public static void initImageLoaderConfig(Context context) {
    }
}
