/*
 * Result callback AdWorker forwards: success, or failure with a message.
 */
package com.xm.ark.adcore.core;

/**
 * 广告加载结果回调
 */
public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String msg);
}
