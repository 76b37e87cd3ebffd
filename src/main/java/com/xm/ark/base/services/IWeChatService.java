package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;

/**
 * WeChat sign-in.
 */
public interface IWeChatService {
    /**
     * The callback that gets the result of a WeChat login started from a web page.
     */
    void setWebWxLoginCallback(IWxCallback callback);

    /**
     * Asks WeChat to authorize the login; the callback gets the result.
     */
    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);
}
