/*
 * Builds the ad SDK's start-up parameters from the TemplateConfig build values and strings decoded
 * by TextCodec. It registers MainActivity as the SDK's main activity class and sets the OAID flag
 * to true.
 */
package com.quavafen.template.scenead;

import com.quavafen.template.TemplateConfig;
import com.quavafen.template.TextCodec;
import com.quavafen.template.module.main.MainActivity;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * 本应用的广告SDK初始化参数
 */
public class SceneAdConfig extends SceneAdParams {

    public SceneAdConfig() {
        setDebug(TemplateConfig.debug);
        setPrdid(TextCodec.decode(""));
        setChannel(TemplateConfig.channelId);
        setAppVersion(TemplateConfig.buildVersionName);
        setAppVersionCode(TemplateConfig.buildVersionCode);
        setMainActivityClass(MainActivity.class);
        setWxAppId(TextCodec.decode(""));
        setRewardUnit(TextCodec.decode(""));
        setNeedInitOaid(true);
        setShumeiAppId(TextCodec.decode(""));
        setShuMengAppKey(TextCodec.decode(""));
        setCsjGameAppId(TextCodec.decode(""));
    }
}
