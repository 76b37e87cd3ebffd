/*
 * Single entry for launching Tuia content with sid, ecpm and ad path.
 */
package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * 推啊广告服务
 */
public interface ITuiaAdService {

    void launchTuia(Context context, String sid, int ecpm, SceneAdPath adPath);
}
