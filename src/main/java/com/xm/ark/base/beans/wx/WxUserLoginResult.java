package com.xm.ark.base.beans.wx;

import com.quavafen.template.TextCodec;

/**
 * The user the login server answers with.
 */
public class WxUserLoginResult {
    private String userId;
    private String aliUserId;
    private int mustangUserNum;

    public String getUserId() {
        return userId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    @Override
    public String toString() {
        return TextCodec.decode("") + userId + TextCodec.decode("") + aliUserId
                + TextCodec.decode("") + mustangUserNum + TextCodec.decode("");
    }
}
