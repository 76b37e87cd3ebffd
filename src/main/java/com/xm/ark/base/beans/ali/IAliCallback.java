package com.xm.ark.base.beans.ali;

/**
 * Result of an Alipay sign-in authorization.
 */
public interface IAliCallback {
    /**
     * @param aliUserId the authorized Alipay user id, or null when the authorization failed
     */
    void loginCallback(String aliUserId);
}
