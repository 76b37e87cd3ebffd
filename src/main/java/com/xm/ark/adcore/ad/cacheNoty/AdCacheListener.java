package com.xm.ark.adcore.ad.cacheNoty;

/**
 * 广告缓存变化监听
 */
public interface AdCacheListener {
    /**
     * @param adType     广告位类型
     * @param positionId 广告位id
     * @param cached     true 为有加载器存入缓存池，false 为有加载器被取出
     */
    void onCacheChanged(int adType, String positionId, boolean cached);
}
