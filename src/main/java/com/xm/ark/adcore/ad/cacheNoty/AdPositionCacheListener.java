package com.xm.ark.adcore.ad.cacheNoty;

/**
 * 只监听一种广告位类型的缓存变化，见 AdCacheMonitor.addListener
 */
public interface AdPositionCacheListener extends AdCacheListener {
}
