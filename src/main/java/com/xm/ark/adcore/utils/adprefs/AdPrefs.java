package com.xm.ark.adcore.utils.adprefs;

import android.content.Context;
import android.os.Build;

import com.quavafen.template.TextCodec;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.text.SimpleDateFormat;

/**
 * 偏好设置工具类
 * 使用SharePrefenceUtils存储次数、标志和时间等配置
 */
public class AdPrefs {
    private static final String PREF_FILE = TextCodec.decode("");
    private static final String KEY_LAST_TIME = TextCodec.decode("");
    private static final String KEY_FLAG = TextCodec.decode("");
    private static final String KEY_ENTER_TIME = TextCodec.decode("");
    private static final String KEY_CURRENT_TIME = TextCodec.decode("");
    private static final String KEY_FIRST_RUN_TIME = TextCodec.decode("");
    private static final String KEY_COUNT = TextCodec.decode("");
    private static final String KEY_INTERVAL_SECONDS = TextCodec.decode("");

    private static SharePrefenceUtils prefs(Context context) {
        return new SharePrefenceUtils(context, PREF_FILE);
    }

    /**
     * 保存间隔时间
     */
    public static void changeIntervalSeconds(Context context, int intervalSeconds) {
        prefs(context).putInt(KEY_INTERVAL_SECONDS, intervalSeconds);
    }

    // ==================== 计数器相关方法 ====================
    /**
     * 获取次数
     */
    public static int getCount(Context context) {
        return prefs(context).getInt(KEY_COUNT);
    }

    /**
     * 次数减一
     */
    public static void decrementCount(Context context) {
        int count = getCount(context);
        count--;
        saveCount(context, count);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 检查次数是否已用完（不大于0）
     */
    public static boolean isCountZero(Context context) {
        boolean zero = getCount(context) <= 0;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return zero;
    }

    /**
     * 保存次数
     */
    public static void saveCount(Context context, int count) {
        prefs(context).putInt(KEY_COUNT, count);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    // ==================== 基本时间相关方法 ====================

    /**
     * 获取缓存时间
     */
    public static long getCacheTime(Context context) {
        long time = prefs(context).getLong(KEY_LAST_TIME);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return time;
    }

    /**
     * 获取首次运行时间
     */
    public static long getFirstRunTime(Context context) {
        long time = Math.max(prefs(context).getLong(KEY_FIRST_RUN_TIME), 0L);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return time;
    }

    // ==================== 标志相关方法 ====================

    /**
     * 获取标志
     */
    public static boolean isFlagSet(Context context) {
        boolean flag = prefs(context).getBoolean(KEY_FLAG, false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return flag;
    }

    /**
     * 设置标志（同时保存缓存时间）
     */
    public static void setFlag(Context context, boolean flag) {
        prefs(context).putBoolean(KEY_FLAG, flag);
        saveCacheTime(context);
    }

    /**
     * 缓存时间不存在或不在今天时重置标志
     */
    public static void checkDailyReset(Context context) {
        long lastTime = getCacheTime(context);
        if (lastTime <= 0) {
            setFlag(context, false);
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(TextCodec.decode(""));
                String lastDay = sdf.format(lastTime);
                String today = sdf.format(System.currentTimeMillis());
                if (!lastDay.equals(today)) {
                    setFlag(context, false);
                }
            } catch (Exception e) {
                // 异常时保持当前标志
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    // ==================== 保存方法 ====================

    /**
     * 保存当前时间为缓存时间
     */
    public static void saveCacheTime(Context context) {
        prefs(context).putLong(KEY_LAST_TIME, System.currentTimeMillis());
    }

    /**
     * 获取间隔时间
     */
    public static int getIntervalSeconds(Context context) {
        int seconds = prefs(context).getInt(KEY_INTERVAL_SECONDS);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return seconds > 0 ? seconds : 86400; // 默认24小时，24*60*60秒
    }

    /**
     * 保存启动时间
     */
    public static void saveLaunchTime(Context context) {
        prefs(context).putLong(KEY_CURRENT_TIME, System.currentTimeMillis());
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 保存进入应用时间
     */
    public static void saveOpenTime(Context context) {
        prefs(context).putLong(KEY_ENTER_TIME, System.currentTimeMillis());
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 初始化首次运行时间（仅在第一次运行时设置）
     */
    public static void initFirstRunTime(Context context) {
        SharePrefenceUtils prefs = prefs(context);
        long firstRunTime = prefs.getLong(KEY_FIRST_RUN_TIME);
        if (firstRunTime <= 0) {
            prefs.putLong(KEY_FIRST_RUN_TIME, System.currentTimeMillis());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    // ==================== 查询方法 ====================

    /**
     * 获取首次运行至今的小时数
     */
    public static int getHoursSinceFirstRun(Context context) {
        long firstRunTime = getFirstRunTime(context);
        if (firstRunTime <= 0) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
            return 0;
        }
        long currentTime = System.currentTimeMillis();
        long hours = (currentTime - firstRunTime) / 1000 / 3600;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return (int) hours;
    }

    // ==================== 时间查询方法 ====================

    /**
     * 获取进入应用时间
     */
    public static long getLastOpenTime(Context context) {
        long time = prefs(context).getLong(KEY_ENTER_TIME);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return time;
    }

    /**
     * 获取启动应用时间
     */
    public static long getLastLaunchTime(Context context) {
        long time = prefs(context).getLong(KEY_CURRENT_TIME);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return time;
    }

}
