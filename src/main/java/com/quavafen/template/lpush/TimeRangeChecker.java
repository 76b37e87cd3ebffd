package com.quavafen.template.lpush;

import com.quavafen.template.TextCodec;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间范围检查工具类
 */
public class TimeRangeChecker {

    /**
     * 判断时间是否在时间段内
     *
     * @param nowTime 当前时间
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return true表示在范围内  false 不在
     */
    private static boolean isBetween(Date nowTime, Date beginTime, Date endTime) {
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        boolean between = date.after(begin) && date.before(end);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return between;
    }

    /**
     * 检查当前时间是否在指定的时间范围内。
     *
     * @param startTimeStr 开始时间。
     * @param endTimeStr 结束时间。
     * @return 如果当前时间在时间范围内，则为 true；否则为 false。
     */
    public static boolean isInTimeRange(String startTimeStr, String endTimeStr) {
        // 定义时间格式，用于解析和格式化时间。
        SimpleDateFormat dateFormat = new SimpleDateFormat(TextCodec.decode(""));
        Date nowTime = null;
        Date beginTime = null;
        Date endTime = null;

        try {
            // 获取当前时间并解析开始时间和结束时间。
            String nowTimeStr = dateFormat.format(new Date());
            nowTime = dateFormat.parse(nowTimeStr);
            beginTime = dateFormat.parse(startTimeStr);
            endTime = dateFormat.parse(endTimeStr);
        } catch (Exception e) {
            // 捕获并打印解析过程中的异常。
            e.printStackTrace();
        }

        // 检查当前时间是否在时间范围内，解析失败时为 false。
        boolean isInTimes = nowTime != null && beginTime != null && endTime != null
                && isBetween(nowTime, beginTime, endTime);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return isInTimes;
    }
}
