/*
 * Singleton that requests the common ad position through AdPreloader on the current top activity.
 * preload does so only when autoLoad is on, while startLoading always tries.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.xm.ark.adcore.ad.controller.AttributionController;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdPreloader;

/**
 * 预请求：在栈顶页面预加载通用广告位，加载器存入预加载缓存
 */
public final class PreloadManager {

    private static final PreloadManager INSTANCE = new PreloadManager();

    /**
     * volatile so a setAutoLoad on one thread is seen by preload on another. It is false until
     * set.
     */
    private volatile boolean autoLoad;

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 预请求；自动预请求时随即启动
     */
    public void preload() {
        if (autoLoad) {
            startLoading();
        }
    }

    /**
     * 启动预请求，没有栈顶页面时不请求
     */
    public void startLoading() {
        Activity activity = AdSdkManager.getTopActivity();
        // With no top activity, no request is made and nothing here retries later.
        if (activity != null) {
            AdPreloader.getInstance().requestAd(activity, new SceneAdRequest(AttributionController.COMMON_AD_POSITION));
        }
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }
}
