package com.xm.ark.adcore.utils.common;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.quavafen.template.TextCodec;
import com.xm.ark.utils.StatusBarUtil;

public class KeyboardResizer {
    private final FrameLayout contentView;
    private View contentChild;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams layoutParams;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardResizer(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentChild = contentView.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustLayout();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(TextCodec.decode(""));
                }
            }

        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        layoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        int height = r.bottom - r.top;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return height;
    }

    private void adjustLayout() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int contentHeight = contentView.getMeasuredHeight();
            int diffHeight = contentHeight - visibleHeight;
            if (diffHeight > (contentHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    layoutParams.height = contentHeight - diffHeight + StatusBarUtil.getStatusBarHeight(contentView.getResources());
                } else {
                    layoutParams.height = contentHeight - diffHeight;
                }
            } else {
                layoutParams.height = contentHeight;
            }
            contentChild.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void release() {
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
