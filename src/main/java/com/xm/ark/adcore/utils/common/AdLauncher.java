package com.xm.ark.adcore.utils.common;

import android.content.Context;
import android.os.Build;

import com.quavafen.template.TextCodec;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ITuiaAdService;
import com.xm.ark.base.services.ModuleService;

/**
 * 说明:  调用 Tuia 广告服务
 *
 */
public class AdLauncher {

    public static void launch(Context context, String sid, int ecpm, SceneAdPath currentAdPath) {
        ITuiaAdService tuiaAdService = ModuleService.getService(ITuiaAdService.class);
        tuiaAdService.launchTuia(context, sid, ecpm, currentAdPath);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

}
