/*
 * Declares the operations on a per-adCode high-ecpm pool: copying entries from another
 * ICacheOperate, reading, storing, picking and clearing loaders. Its lookups take no posId or sid
 * filter, and getLoaders and addLoader carry the refresh and create pair that BaseAdCache's
 * selection uses.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.SortedSet;

/**
 * 高价缓存池的操作
 */
public interface HighEcpmCacheOperate extends ICacheOperate {

    void cacheEntries(String adCode, ICacheOperate cacheOperate);

    Collection<? extends SortedSet<LoaderEntry>> getAllEntrySets();

    boolean hasEntries(String adCode);

    AdLoader[] getLoaders(String adCode, AdLoader refresh, boolean create);

    AdLoader addLoader(String adCode, AdLoader loader, boolean create);

    AdLoader getLoader(String adCode);

    void putLoader(String adCode, AdLoader loader);

    void putHighEcpmLoader(String adCode, AdLoader loader);

    void addToPool(String adCode, AdLoader loader);

    AdLoader getLoaderByPosition(String adCode, String posId, int priority);

    AdLoader fetchLoader(String adCode);

    void clearEntries(String adCode);

    String describeEntries(String adCode);
}
