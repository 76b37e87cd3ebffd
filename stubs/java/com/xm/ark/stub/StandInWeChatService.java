/*
 * Stand-in for the WeChat sign-in SDK service. WeChat is not there, so every authorization fails:
 * the callback gets null.
 */
package com.xm.ark.stub;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.services.IWeChatService;

public class StandInWeChatService implements IWeChatService {

    @Override
    public void setWebWxLoginCallback(IWxCallback callback) {
    }

    @Override
    public void callWxLoginAuthorize(Context context, int type, IWxCallback callback) {
        if (callback != null) {
            callback.loginCallback(null);
        }
    }
}
