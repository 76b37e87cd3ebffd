package com.xm.ark.base.services;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;

/**
 * Alipay sign-in.
 */
public interface IAliSdkService {
    /**
     * Asks Alipay to authorize the login; the callback gets the result.
     */
    void callAliLoginAuthorize(Activity activity, boolean needNotify, IAliCallback callback);
}
