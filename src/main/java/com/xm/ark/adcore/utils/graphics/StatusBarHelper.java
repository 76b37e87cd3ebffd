package com.xm.ark.adcore.utils.graphics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.quavafen.template.TextCodec;
import com.xm.ark.utils.StatusBarUtil;

public class StatusBarHelper {
    public static void enableLightStatusBar(Activity activity) {
        StatusBarUtil.enableLightStatusBar(activity);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(resources);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return statusBarHeight;
    }

    public static int getFitStatusBarHeight(Resources resources) {
        int statusBarHeightFit = StatusBarUtil.getStatusBarHeightFit(resources);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return statusBarHeightFit;
    }

    public static void setFadeStatusBarHeight(Context context, View statusBar) {
        StatusBarUtil.setFadeStatusBarHeight(context, statusBar);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static void setStatusBar(@NonNull Activity activity, boolean statusBarFontColorDark, int level, int statusBarAlphaLevel) {
        StatusBarUtil.setStatusBar(activity, statusBarFontColorDark, level, statusBarAlphaLevel);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static void setTranslate(Activity activity) {
        StatusBarUtil.setTranslate(activity);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static void setTranslateWithFlag(Activity activity, boolean hasFlag) {
        StatusBarUtil.setTranslate(activity, hasFlag);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static void translateDialog(Window window) {
        StatusBarUtil.translateDialog(window);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

}
