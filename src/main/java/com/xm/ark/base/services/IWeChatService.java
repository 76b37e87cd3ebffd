package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;

/**
 * 微信登录服务
 */
public interface IWeChatService {
    /**
     * 设置网页发起的微信登录的结果回调
     */
    void setWebWxLoginCallback(IWxCallback callback);

    /**
     * 调起微信授权登录，结果通过 callback 返回
     */
    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);
}
