package com.xm.ark.statistics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.base.BaseApplicationProxy;

import java.util.HashSet;
import java.util.Set;

class ActivityWhitelist {
    private static ActivityWhitelist instance;
    private final Set<String> activities = new HashSet<>();

    static ActivityWhitelist getInstance() {
        if (instance == null) {
            instance = new ActivityWhitelist();
        }
        return instance;
    }

    private ActivityWhitelist() {
    }

    /**
     * 判断白名单里是否存在该activity
     */
    private boolean containsActivity(String activity) {
        if (TextUtils.isEmpty(activity)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(TextCodec.decode(""));
            }
            return false;
        }
        boolean contains = this.activities.contains(activity);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return contains;
    }

    private void logDebug(String msg) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    void addActivity(String activity) {
        this.activities.add(activity);
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 不在白名单里的activity会生成一条无效activity的提示
     */
    void checkActivity(String activity) {
        Context context = BaseApplicationProxy.getContext();
        if (!containsActivity(activity)) {
            String msg = context.getResources().getString(R.string.activity_show_invalid_activity, activity);
            logDebug(msg);
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return;
        }
    }
}
