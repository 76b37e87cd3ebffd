package com.xm.ark.adcore.utils.common;

import android.os.Build;
import android.os.CountDownTimer;

import com.quavafen.template.TextCodec;

import java.util.concurrent.TimeUnit;

import unnamed.AdCallback;

/**
 * 定时器小助手
 */
public class CountdownTimerHelper {

    /**
     * 总时间5秒，每500毫秒回调一次
     */
    private static final long TOTAL_DURATION_MS = TimeUnit.SECONDS.toMillis(5);
    
    private CountDownTimer timer;

    private CountdownTimerHelper(final AdCallback callback) {
        timer = new CountDownTimer(TOTAL_DURATION_MS, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.onTimerTick(0);
                if (Build.BRAND.equals(TextCodec.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(TextCodec.decode(""));
                }
            }

            @Override
            public void onFinish() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(TextCodec.decode(""));
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if(timer == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return;
        }
        timer.cancel();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public static CountdownTimerHelper start(AdCallback callback) {
        CountdownTimerHelper helper = new CountdownTimerHelper(callback);
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return helper;
    }
}
