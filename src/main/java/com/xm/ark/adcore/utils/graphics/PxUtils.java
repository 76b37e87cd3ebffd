package com.xm.ark.adcore.utils.graphics;

import android.os.Build;

import com.quavafen.template.TextCodec;

/**
 * px dp 转换
 */

public class PxUtils {
    public static int dip2px(float dip) {
        int px = com.xm.ark.utils.PxUtils.dip2px(dip);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return px;
    }


    public static int px2dip(float pxValue) {
        int dip = com.xm.ark.utils.PxUtils.px2dip(pxValue);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return dip;
    }
}
