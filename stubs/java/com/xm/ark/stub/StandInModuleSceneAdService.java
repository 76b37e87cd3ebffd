/*
 * Stand-in for the scene-ad module's version service: it answers the version of the SDK's
 * statistics module, the only SDK module version this build carries.
 */
package com.xm.ark.stub;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.statistics.BuildConfig;

public class StandInModuleSceneAdService implements IModuleSceneAdService {

    @Override
    public int getSDKVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public String getSDKVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
