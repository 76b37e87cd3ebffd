/*
 * Singleton list of AdSource implementations found through ServiceLoader, plus an on/off switch
 * that hides them all.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.ad.source.AdSource;

import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告源管理：装入登记的广告平台
 */
public final class AdSourceManager {

    private static final AdSourceManager INSTANCE = new AdSourceManager();

    private final List<AdSource> adSources = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a switch made on one thread is seen on others.
     */
    private volatile boolean enabled = true;

    private AdSourceManager() {
    }

    public static AdSourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * 装入登记的广告源（只装一次）
     */
    public static AdSourceManager init(SceneAdParams params) {
        synchronized (INSTANCE) {
            // Loads only while the list is empty, so a later init retries when no provider was
            // found, and repeated calls add no duplicates.
            if (INSTANCE.adSources.isEmpty()) {
                // Uses AdSource's class loader rather than the thread's context loader to find
                // providers.
                for (AdSource source : ServiceLoader.load(AdSource.class, AdSource.class.getClassLoader())) {
                    INSTANCE.adSources.add(source);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 可用的广告源；关闭时为空
     */
    public List<AdSource> getAdSources() {
        // When enabled the stored list itself is returned, not a copy.
        return enabled ? adSources : Collections.<AdSource>emptyList();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
