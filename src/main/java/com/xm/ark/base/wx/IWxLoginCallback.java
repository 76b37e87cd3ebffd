package com.xm.ark.base.wx;

import com.xm.ark.base.beans.wx.WxLoginResult;

/**
 * Receives the result of a WeChat authorization.
 */
public interface IWxLoginCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);
}
