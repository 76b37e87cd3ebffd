package com.xm.ark.base.beans.ali;

/**
 * 支付宝授权登录的结果回调
 */
public interface IAliCallback {
    /**
     * @param aliUserId 授权成功的支付宝用户 id，失败时为 null
     */
    void loginCallback(String aliUserId);
}
