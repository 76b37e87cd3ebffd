/*
 * Receives the user's answer to the privacy agreement as one boolean.
 */
package com.xm.ark.privacyAgreement;

/**
 * 隐私协议请求结果
 */
public interface PrivacyAgreementCallback {
    void onResult(boolean agreed);
}
