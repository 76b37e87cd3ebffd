/*
 * Static entry points to SensorsDataManager. init must come before start, because start does
 * nothing while collection is off.
 */
package com.xm.ark.sensorsdata;

/**
 * 内部埋点开关：init 开始收集，start 开始发送
 */
public class StatisticsDataAUtils {

    public static void init() {
        SensorsDataManager.getInstance().enable();
    }

    public static void start() {
        SensorsDataManager.getInstance().start();
    }
}
