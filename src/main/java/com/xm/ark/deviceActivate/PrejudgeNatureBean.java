/*
 * Holds the channels treated as natural; the list is kept as passed and may be null.
 */
package com.xm.ark.deviceActivate;

import java.util.List;

/**
 * 预判自然量标准：视为自然量的渠道
 */
public class PrejudgeNatureBean {
    private final List<String> natureChannels;

    public PrejudgeNatureBean(List<String> natureChannels) {
        this.natureChannels = natureChannels;
    }

    public List<String> getNatureChannels() {
        return natureChannels;
    }
}
