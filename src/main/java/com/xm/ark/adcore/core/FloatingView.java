/*
 * Content-sized FrameLayout pinned top-start and shifted by the params' offsets.
 */
package com.xm.ark.adcore.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮窗容器，按 FloatingViewParams 放在父布局中的位置
 */
public class FloatingView extends FrameLayout {

    public FloatingView(Context context, FloatingViewParams params) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        if (params != null) {
            // Translation moves the drawing, not the layout slot; null params leave it at the
            // corner.
            setTranslationX(params.getX());
            setTranslationY(params.getY());
        }
    }
}
