/*
 * Holds the user's agreement in a volatile field of one shared instance. It combines that flag
 * with PrivacyCategoryConfig's category to decide whether device data collection is restricted.
 */
package com.xm.ark.privacyAgreement;

/**
 * 隐私协议状态：隐私类别要求同意且用户尚未同意时，限制采集设备信息（含oaid）
 */
public final class PrivacyAgreementState {
    public static final PrivacyAgreementState INSTANCE = new PrivacyAgreementState();

    private volatile boolean agreed;

    private PrivacyAgreementState() {
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isPrivacyRestricted() {
        // Example: with category 0 the result is false whatever agreed holds; any other category
        // gives true until setAgreed(true).
        return PrivacyCategoryConfig.getCategory() != 0 && !agreed;
    }

    public boolean isOaidRestricted() {
        return isPrivacyRestricted();
    }
}
