package com.xm.ark.statistics;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.quavafen.template.TextCodec;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import org.json.JSONObject;

import unnamed.StatTracker;

public class StatReportController extends BaseNetController {


    protected StatReportController(Context context) {
        super(context);
    }

    private void sendInBackground(String eventId, JSONObject jsonObject) {
        sendReport(eventId, jsonObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void sendReport(String eventId, JSONObject jsonObject) {
        StatTracker.getInstance(mContext).track(eventId, jsonObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 异步线程池上报
     */
    public void sendAsync(final String eventId, final JSONObject jsonObject) {
        CommonCachedExecutors.runInThread(() -> sendInBackground(eventId, jsonObject));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void fetchUrl(String url) {
        requestBuilder()
                .Url(url)
                .Method(Request.Method.GET)
                .Json(null)
                .Success(jsonObject -> {
                    TextCodec.decode("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(TextCodec.decode(""));
                    }
                })
                .build()
                .request();
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    @Override
    protected String getFunName() {
        String funName = TextCodec.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return funName;
    }
}
