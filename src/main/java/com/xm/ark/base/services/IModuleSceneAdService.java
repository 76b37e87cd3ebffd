/*
 * Reports the scene ad SDK module's version as a code and a name.
 */
package com.xm.ark.base.services;

/**
 * 场景广告 SDK 模块的版本信息
 */
public interface IModuleSceneAdService {
    int getSDKVersionCode();

    String getSDKVersionName();
}
