/*
 * Immutable description of one ad unit. AdLoader reads it through these getters and substitutes
 * null or 0 when it has no config.
 */
package com.xm.ark.adcore.ad.data;

/**
 * 广告位配置
 */
public class PositionConfigBean {

    /**
     * 一个广告单元：平台上的广告位 ID、广告类型、优先级和 ecpm
     */
    public static class PositionConfigItem {

        private final String adPositionId;
        private final int adType;
        /**
         * priorityS and ecpm are stored as given; nothing here orders or checks them.
         */
        private final int priorityS;
        private final double ecpm;

        public PositionConfigItem(String adPositionId, int adType, int priorityS, double ecpm) {
            this.adPositionId = adPositionId;
            this.adType = adType;
            this.priorityS = priorityS;
            this.ecpm = ecpm;
        }

        public String getAdPositionId() {
            return adPositionId;
        }

        public int getAdType() {
            return adType;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public double getEcpm() {
            return ecpm;
        }
    }
}
