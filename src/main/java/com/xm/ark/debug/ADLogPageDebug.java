/*
 * Chooses the default log categories for the log page.
 */
package com.xm.ark.debug;

import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.base.log.LogConfigE;

/**
 * 日志页调试：默认日志配置
 */
public class ADLogPageDebug {

    /** 调试模式下开启全部日志类别，否则不开启 */
    public static LogConfigE[] getDefaultLogConfig() {
        // Outside debug mode this returns an empty array, never null.
        return AdSdkManager.isDebugMode() ? LogConfigE.values() : new LogConfigE[0];
    }
}
