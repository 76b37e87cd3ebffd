/*
 * Receives the result of a WeChat authorization attempt.
 */
package com.xm.ark.base.wx;

import com.xm.ark.base.beans.wx.WxLoginResult;

/**
 * 微信授权结果回调
 */
public interface IWxLoginCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);
}
