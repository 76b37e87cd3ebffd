/*
 * Lets screens draw under a transparent or tinted status bar. translate is the core step: it makes
 * the window draw the bar background itself, lays content out beneath the bar and clears the bar
 * colour. setStatusBar builds on it, and the height helpers let a placeholder view reserve the
 * space the content now covers.
 */
package com.xm.ark.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：高度、透明（内容延伸到状态栏下）、浅色状态栏（深色文字）
 */
public class StatusBarUtil {

    /** 浅色状态栏：状态栏文字与图标为深色（API 23 起） */
    public static void enableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The light flag is OR-ed into the current flags, so other system UI flags on the
            // decor view stay set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** 系统资源中的状态栏高度（px），无此资源时为 0 */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which maps to a height of 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** 内容可延伸到状态栏下时（API 19 起）需要让出的高度，否则为 0 */
    public static int getStatusBarHeightFit(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(resources) : 0;
    }

    /** 将占位 View 的高度设为状态栏高度 */
    public static void setFadeStatusBarHeight(Context context, View statusBar) {
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        int height = getStatusBarHeightFit(context.getResources());
        // A view not yet added to a parent may have no layout params; new ones take the full width
        // with the fitted height.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        statusBar.setLayoutParams(lp);
    }

    /**
     * 透明状态栏并着色
     *
     * @param statusBarFontColorDark 状态栏文字是否为深色
     * @param level                  状态栏颜色灰度（0-255）
     * @param statusBarAlphaLevel    状态栏颜色透明度（0-255）
     */
    public static void setStatusBar(Activity activity, boolean statusBarFontColorDark, int level, int statusBarAlphaLevel) {
        // translate runs first because, without kept flags, it replaces all system UI flags; a
        // light status bar enabled before it would be wiped out.
        setTranslate(activity);
        if (statusBarFontColorDark) {
            enableLightStatusBar(activity);
        }
        // Example: level 255 with alpha 128 gives half-transparent white; level 0 with alpha 255
        // gives solid black.
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlphaLevel, level, level, level));
    }

    public static void setTranslate(Activity activity) {
        setTranslate(activity, false);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     *
     * @param hasFlag 是否保留窗口已有的系统UI标志（如浅色状态栏）
     */
    public static void setTranslate(Activity activity, boolean hasFlag) {
        translate(activity.getWindow(), hasFlag);
    }

    public static void translateDialog(Window window) {
        translate(window, true);
    }

    private static void translate(Window window, boolean keepFlags) {
        if (window == null) {
            return;
        }
        // A window with the translucent status flag ignores setStatusBarColor. The colour also
        // applies only while the window draws the system bar backgrounds, which is why both flags
        // change here.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // With keepFlags, existing flags such as the light status bar survive; without it, only
        // the two layout flags remain.
        if (keepFlags) {
            flags |= decor.getSystemUiVisibility();
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
