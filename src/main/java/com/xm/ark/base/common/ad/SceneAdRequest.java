/*
 * Immutable request naming the ad product id to load.
 */
package com.xm.ark.base.common.ad;

/**
 * 一次场景广告请求：要加载的广告位（产品广告 ID）
 */
public class SceneAdRequest {

    private final String adProductId;

    public SceneAdRequest(String adProductId) {
        this.adProductId = adProductId;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
