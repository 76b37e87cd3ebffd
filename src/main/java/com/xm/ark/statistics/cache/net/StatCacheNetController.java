package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.os.Build;

import com.quavafen.template.TextCodec;

import org.json.JSONObject;

public final class StatCacheNetController extends StatCacheBaseController {


    private static final String hostKey = TextCodec.decode("");

    public StatCacheNetController(final Context context) {
        super(context);
    }


    @Override
    public void onReport(JSONObject jsonObject) {
        super.onReport(jsonObject);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    @Override
    protected String getHostUrl() {
        String hostResult = getHostXmsensors(hostKey);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return hostResult;
    }

    @Override
    public void flush() {
        super.flush();
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

}
