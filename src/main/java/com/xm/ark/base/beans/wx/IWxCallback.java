package com.xm.ark.base.beans.wx;

/**
 * 微信登录或用户登录的结果回调
 */
public interface IWxCallback {
    /**
     * @param result 登录成功的用户，失败时为 null
     */
    void loginCallback(WxUserLoginResult result);
}
