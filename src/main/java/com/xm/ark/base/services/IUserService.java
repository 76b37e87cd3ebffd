package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/**
 * The user login server.
 */
public interface IUserService {
    /**
     * Logs the device's user in with the request head; one of the two listeners gets the answer.
     */
    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    /**
     * The user of the last successful login, or null.
     */
    WxUserLoginResult getWxUserInfo();

    /**
     * Sends the device's new cdid to the server.
     */
    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
