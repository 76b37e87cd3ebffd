/*
 * Immutable pair of a cache key and a long time; only the key is readable.
 */
package com.xm.ark.adcore.core;

/**
 * 广告缓存信息：缓存key及其时间
 */
public class CacheInfo {
    private final String cacheKey;
    private final long time;

    public CacheInfo(String cacheKey, long time) {
        this.cacheKey = cacheKey;
        this.time = time;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
