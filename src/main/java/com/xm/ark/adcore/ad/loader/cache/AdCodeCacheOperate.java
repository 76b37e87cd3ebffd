/*
 * Declares the operations on a loader pool shared per adCode, built on ICacheOperate's entry read:
 * checking and copying entries, storing, picking and clearing loaders. Several lookups take posId
 * and sid filters with a refresh loader and create flag, the same parameters BaseAdCache's
 * selection uses; hasLoaderForWorker alone is keyed by a worker id.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.SortedSet;

/**
 * 按 adCode 共享的缓存池的操作
 */
public interface AdCodeCacheOperate extends ICacheOperate {

    boolean hasLoaderForWorker(String workerID, String adCode);

    AdLoader getOrCreateLoader(String adCode, String posId, String sid, AdLoader refresh, boolean create);

    void cacheEntries(String adCode, ICacheOperate cacheOperate);

    Collection<? extends SortedSet<LoaderEntry>> getAllEntrySets();

    AdLoader getLoader(String adCode);

    AdLoader createLoader(String adCode, String posId, String sid);

    AdLoader addLoader(String adCode, AdLoader refresh, boolean create);

    void addToPool(String adCode, AdLoader loader);

    void putLoader(String adCode, AdLoader loader);

    AdLoader getLoaderByPosition(String adCode, String posId, int priority);

    void putSharePoolLoader(String adCode, AdLoader loader);

    AdLoader fetchLoader(String adCode);

    AdLoader peekLoader(String adCode, String posId, String sid);

    void clearEntries(String adCode);

    boolean hasEntries(String adCode);

    String describeEntries(String adCode);

    /**
     * Parameter list matches BaseAdCache.getLoadersInternal apart from the remove flag, returning
     * every match rather than one.
     */
    AdLoader[] getLoaders(String adCode, String posId, String sid, AdLoader refresh, boolean create);
}
