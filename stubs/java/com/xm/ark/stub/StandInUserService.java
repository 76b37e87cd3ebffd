/*
 * Stand-in for the user login server's SDK service. There is no server: every request ends in a
 * VolleyError delivered on the main thread, as Volley delivers, and no user is ever logged in.
 */
package com.xm.ark.stub;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;

import org.json.JSONObject;

public class StandInUserService implements IUserService {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return null;
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    private void fail(Response.ErrorListener errorListener) {
        if (errorListener != null) {
            mainHandler.post(() -> errorListener.onErrorResponse(new NoConnectionError()));
        }
    }
}
