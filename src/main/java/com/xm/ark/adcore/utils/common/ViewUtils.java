package com.xm.ark.adcore.utils.common;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.quavafen.template.TextCodec;

/**
 * 说明: View 工具积累
 *
 */
public class ViewUtils {

    public static void hide(View hideView) {
        if (hideView != null && hideView.getVisibility() != View.GONE) {
            hideView.setVisibility(View.GONE);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static void show(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除 view 的 parent，
     * <p>
     */
    public static void removeParent(View tuiaView) {
        if (tuiaView != null && tuiaView.getParent() != null) {
            ViewGroup parent = (ViewGroup) tuiaView.getParent();
            parent.removeView(tuiaView);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
