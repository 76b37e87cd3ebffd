/*
 * Holds the logged-in user's id, Ali user id and mustangUserNum, with read-only getters and a
 * toString that prints all three.
 */
package com.xm.ark.base.beans.wx;

/**
 * 登录返回的用户信息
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
        return "WxUserLoginResult{userId=" + userId + ", aliUserId=" + aliUserId
                + ", mustangUserNum=" + mustangUserNum + "}";
    }
}
