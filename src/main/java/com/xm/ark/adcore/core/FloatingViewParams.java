/*
 * Immutable x and y offsets that FloatingView applies as translation.
 */
package com.xm.ark.adcore.core;

/**
 * 悬浮窗位置参数（像素，相对父布局左上角）
 */
public class FloatingViewParams {
    private final int x;
    private final int y;

    public FloatingViewParams(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
