/*
 * Entry read that the cacheEntries methods use to copy from another cache.
 */
package com.xm.ark.adcore.ad.loader.cache;

import java.util.Set;

/**
 * 可读出某个 adCode 缓存单元的缓存
 */
public interface ICacheOperate {

    Set<LoaderEntry> getEntries(String adCode);
}
