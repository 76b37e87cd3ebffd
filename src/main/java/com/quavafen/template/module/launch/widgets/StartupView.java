/*
 * Splash ad view whose end is reported through finishCallback. start arms a timeout on the view's
 * handler, then creates an AdWorker for the active StartupConfig position and loads it. The first
 * of ad loaded, ad failed or timeout runs finishSplash. That call sets finished, cancels the
 * timeout and runs the callback, so later calls do nothing.
 */
package com.quavafen.template.module.launch.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.StartupConfig;

/**
 * 开屏广告视图：start() 通过广告SDK加载开屏广告，加载成功、失败或超时后回调一次结束
 */
public class StartupView extends View {

    private Runnable finishCallback;
    private AdWorker adWorker;
    /**
     * Reset by each start; stops the timeout and the ad listener from both reporting an end.
     */
    private boolean finished;
    private final Runnable timeout = this::finishSplash;

    public StartupView(Context context) {
        super(context);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinishCallback(Runnable callback) {
        this.finishCallback = callback;
    }

    public void start() {
        StartupConfig config = StartupConfig.getActive();
        finished = false;
        // The timeout is armed before the worker exists, so a load that never reports still ends
        // the splash.
        postDelayed(timeout, config.getTimeoutMillis());
        // The ad SDK receives the Activity found by unwrapping the view's context.
        adWorker = new AdWorker(findActivity(getContext()), new SceneAdRequest(config.getAdPosition()),
                new AdWorkerParams());
        adWorker.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                finishSplash();
            }

            @Override
            public void onAdFailed(String msg) {
                finishSplash();
            }
        });
        adWorker.load();
    }

    private void finishSplash() {
        if (finished) {
            return;
        }
        finished = true;
        removeCallbacks(timeout);
        if (finishCallback != null) {
            finishCallback.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching cancels the pending timeout, so a detached view can only be finished by the ad
        // listener.
        removeCallbacks(timeout);
        super.onDetachedFromWindow();
    }

    private static Activity findActivity(Context context) {
        // Walks the ContextWrapper chain, for example a ContextThemeWrapper around an Activity,
        // and stops at the first Activity. A chain that ends in a non-wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
