package com.xm.ark.base.beans.wx;

/**
 * Result of a WeChat sign-in or of the user login.
 */
public interface IWxCallback {
    /**
     * @param result the logged-in user, or null when the login failed
     */
    void loginCallback(WxUserLoginResult result);
}
