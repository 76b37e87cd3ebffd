/*
 * Lets listeners such as those in StartupView and AttributionController override only the
 * IAdListener callbacks they need.
 */
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener;

/**
 * 空实现的广告回调，按需覆写
 */
public class SimpleAdListener implements IAdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }
}
