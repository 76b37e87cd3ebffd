package com.xm.ark.statistics;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.base.common.ad.SceneAdPath;

import org.json.JSONException;
import org.json.JSONObject;

public class StatParams {
    public static String addJsonParams(String jsonParams, SceneAdPath sceneAdPath) {
        try {
            String KEY_EXTRA_INFO = TextCodec.decode("");
            JSONObject jsonObject = new JSONObject(jsonParams);
            JSONObject extra = jsonObject.optJSONObject(KEY_EXTRA_INFO);
            if (extra == null) {
                extra = new JSONObject();
            }
            extra.put(TextCodec.decode(""), sceneAdPath.getActivityEntrance());
            extra.put(TextCodec.decode(""), sceneAdPath.getActivitySource());

            jsonObject.put(KEY_EXTRA_INFO, extra);
            jsonParams = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return jsonParams;
    }

    public static String appendUrlParams(String url, SceneAdPath sceneAdPath) {
        if (TextUtils.isEmpty(url)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(TextCodec.decode(""));
            }
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(TextCodec.decode(""), sceneAdPath.getActivityEntrance());
        builder.appendQueryParameter(TextCodec.decode(""), sceneAdPath.getActivitySource());
        String result = builder.toString();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return result;
    }
}
