/*
 * Stand-in for the Alipay sign-in SDK service. Alipay is not there, so every authorization fails:
 * the callback gets null.
 */
package com.xm.ark.stub;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.services.IAliSdkService;

public class StandInAliSdkService implements IAliSdkService {

    @Override
    public void callAliLoginAuthorize(Activity activity, boolean needNotify, IAliCallback callback) {
        if (callback != null) {
            callback.loginCallback(null);
        }
    }
}
