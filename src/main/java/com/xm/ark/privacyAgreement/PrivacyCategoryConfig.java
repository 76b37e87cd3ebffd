/*
 * Keeps the privacy category in a volatile static field that starts at 0, so nothing is restricted
 * until setCategory stores another value.
 */
package com.xm.ark.privacyAgreement;

/**
 * 隐私类别：0 表示无需等待用户同意隐私协议，其他值表示同意前限制采集设备信息
 */
public class PrivacyCategoryConfig {
    private static volatile int category;

    public static void setCategory(int category) {
        PrivacyCategoryConfig.category = category;
    }

    public static int getCategory() {
        return category;
    }
}
