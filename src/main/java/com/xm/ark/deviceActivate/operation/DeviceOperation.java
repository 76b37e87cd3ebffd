/*
 * Action that receives the device's activation flag when it runs.
 */
package com.xm.ark.deviceActivate.operation;

/**
 * 设备操作，按设备是否已激活执行
 */
public interface DeviceOperation {
    void run(boolean activated);
}
