/*
 * Stand-in for the ad network SDK behind the ad source (its init and its ad request). It has no
 * server: a request is answered on the main thread, loaded unless the test listed its position id.
 */
package com.xm.ark.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInAdSource extends AdSource {

    /** Position ids (the AdWorker uses the ad product id) whose requests fail; a test fills it. */
    public static final Set<String> FAILING_POSITION_IDS = ConcurrentHashMap.newKeySet();

    private volatile Context appContext;

    /** The network's name is the hidden source name the loader factory compares with. */
    @Override
    public String getSourceType() {
        return TextCodec.decode("");
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        appContext = activity.getApplicationContext();
    }

    @Override
    public void loadAd(Context context, String positionId, IAdListener listener) {
        boolean fail = positionId == null || FAILING_POSITION_IDS.contains(positionId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onAdFailed("no fill: " + positionId);
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
