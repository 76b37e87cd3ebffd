/*
 * Resolves string resources through the Application held by AppContextHolder, so callers need no
 * Context.
 */
package com.quavafen.template.lpush;

/**
 * 通过持有的 Application 读取资源。
 */
public final class AppResources {

    private AppResources() {
    }

    public static String getString(int resId) {
        return AppContextHolder.getInstance().getApplication().getString(resId);
    }
}
