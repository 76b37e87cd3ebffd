package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/**
 * 用户登录服务
 */
public interface IUserService {
    /**
     * 用请求头登录当前设备的用户，结果回调给两个监听之一
     */
    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    /**
     * 最近一次登录成功的用户，没有则为 null
     */
    WxUserLoginResult getWxUserInfo();

    /**
     * 上报设备新的 cdid
     */
    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
