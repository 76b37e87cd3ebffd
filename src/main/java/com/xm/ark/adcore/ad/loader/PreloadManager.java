package com.xm.ark.adcore.ad.loader;

/**
 * 预请求的状态。要预请求哪些广告位由广告服务端的配置下发，这里没有服务端，
 * 所以只记下是否已要求预请求、是否已启动、是否自动预请求
 */
public final class PreloadManager {

    private static final PreloadManager INSTANCE = new PreloadManager();

    private volatile boolean preloadRequested;
    private volatile boolean loadingStarted;
    private volatile boolean autoLoad;

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 要求预请求；自动预请求时随即启动
     */
    public void preload() {
        preloadRequested = true;
        if (autoLoad) {
            startLoading();
        }
    }

    /**
     * 启动已要求的预请求
     */
    public void startLoading() {
        if (preloadRequested) {
            loadingStarted = true;
        }
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }
}
