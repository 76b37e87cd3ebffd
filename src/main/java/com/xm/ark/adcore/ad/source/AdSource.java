package com.xm.ark.adcore.ad.source;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.core.IAdListener;

/**
 * 一个广告平台（广告源）。各平台的实现通过 META-INF/services 登记，由 AdSourceManager 装入
 */
public abstract class AdSource {

    /**
     * 平台类型
     */
    public abstract String getSourceType();

    /**
     * Activity 启动时初始化平台
     */
    public abstract void initWhenActivityStart(Activity activity);

    /**
     * 向平台请求一个广告位的广告，结果回调给 listener
     */
    public abstract void loadAd(Context context, String positionId, IAdListener listener);
}
