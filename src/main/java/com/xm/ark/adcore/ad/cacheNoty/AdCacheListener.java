package com.xm.ark.adcore.ad.cacheNoty;

/**
 * 广告缓存变化监听
 */
public interface AdCacheListener {
    /**
     * @param adType     广告位类型
     * @param positionId 广告位id
     * @param cached     该广告位当前是否有缓存
     */
    void onCacheChanged(int adType, String positionId, boolean cached);
}
