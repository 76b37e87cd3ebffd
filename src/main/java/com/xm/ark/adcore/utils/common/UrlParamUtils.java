package com.xm.ark.adcore.utils.common;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.quavafen.template.TextCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {

    /**
     * 合并url和map
     */
    public static String mergeQueryParams(String url, Map<String, String> mapParams) {
        Uri uri = Uri.parse(url);
        HashMap<String, String> notReplaceMap = new HashMap<>();
        for(Map.Entry<String, String> entry:mapParams.entrySet()) {
            String paramKey = entry.getKey();
            String existValue = uri.getQueryParameter(paramKey);
            if(TextUtils.isEmpty(existValue)) {
                notReplaceMap.put(paramKey, entry.getValue());
            } else {
                url = replaceQueryParam(url, paramKey, entry.getValue());
            }
        }
        if(notReplaceMap.size() > 0) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for(Map.Entry<String, String> entry:notReplaceMap.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = uriBuilder.toString();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return url;
    }


    /**
     * 替换url中属性值
     */
    private static String replaceQueryParam(String url, String paramName, String value){
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(paramName)) {
            url = url.replaceAll(TextCodec.decode("") + Pattern.quote(paramName) + TextCodec.decode(""),
                    Matcher.quoteReplacement(paramName + TextCodec.decode("") + value));
        }
        return url;
    }
}
