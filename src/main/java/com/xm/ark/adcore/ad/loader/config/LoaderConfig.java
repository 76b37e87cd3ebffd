/*
 * Singleton whose only setting, ignoreZeroPriority, is set to false by the first init or refresh
 * and left unchanged by later calls.
 */
package com.xm.ark.adcore.ad.loader.config;

/**
 * 广告加载器的全局配置，目前只有默认值
 */
public final class LoaderConfig {

    private static final LoaderConfig INSTANCE = new LoaderConfig();

    private volatile boolean initialized;
    /** 是否跳过优先级为 0 的广告单元 */
    private volatile boolean ignoreZeroPriority;

    private LoaderConfig() {
    }

    public static LoaderConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 装入默认配置（只做一次）
     */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        ignoreZeroPriority = false;
        initialized = true;
    }

    /**
     * 刷新配置：未初始化时先初始化，已装入的配置不变
     */
    public void refresh() {
        init();
    }

    public boolean isIgnoreZeroPriority() {
        // Returns false before and after init, since nothing here sets it true.
        return ignoreZeroPriority;
    }
}
