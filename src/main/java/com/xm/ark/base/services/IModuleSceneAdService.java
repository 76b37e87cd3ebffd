package com.xm.ark.base.services;

/**
 * Version of the scene-ad SDK module.
 */
public interface IModuleSceneAdService {
    int getSDKVersionCode();

    String getSDKVersionName();
}
