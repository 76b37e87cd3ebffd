/*
 * Two cache switches that AdWorker passes to AdLoaderFactory when creating a loader.
 */
package com.xm.ark.adcore.core;

/**
 * AdWorker 的加载参数
 */
public class AdWorkerParams {

    private boolean useCache;
    private boolean forceCache;

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
    }
}
