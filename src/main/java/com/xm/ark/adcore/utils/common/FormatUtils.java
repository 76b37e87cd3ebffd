package com.xm.ark.adcore.utils.common;

import android.os.Build;

import com.quavafen.template.TextCodec;

import java.math.BigDecimal;

public class FormatUtils {
    public static int maxOfElements(int[] numbers) {
        int max = numbers[0];
        for (int num : numbers) {
            if (num > max) max = num;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return max;
    }

    public static String formatFileSize(double bytes, int decimalPlaces) {
        double kb = bytes / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;

        // 如果小于1KB
        if (kb < 1) {
            String result = bytes + TextCodec.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return result;
        }
        // 如果大于等于1KB小于1MB
        if (mb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
            String result = bd.toPlainString() + TextCodec.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
            return result;
        }
        // 如果大于等于1MB小于1GB
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
            String result = bd.toPlainString() + TextCodec.decode("");
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return result;
        }
        // 如果大于等于1GB小于1TB
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
            String result = bd.toPlainString() + TextCodec.decode("");
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return result;
        }
        // 如果大于等于1TB
        BigDecimal bd = new BigDecimal(Double.toString(tb));
        bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
        String result = bd.toPlainString() + TextCodec.decode("");
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return result;
    }

    public static String formatDoubleWithPrecision(double value) {
        String result = String.format(TextCodec.decode(""), value);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return result;
    }
    public static String formatDouble(double value) {
        return String.format(TextCodec.decode(""), value);
    }
    public static String formatDoubleString(double value) {
        String result = String.format(TextCodec.decode(""), value);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return result;
    }
    public static boolean isPureInteger(String str) {
        if (str == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(TextCodec.decode(""));
            }
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(TextCodec.decode(""));
                }
                return false;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return true;
    }
    public static double round(double value) {
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        double result = bd.doubleValue();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return result;
    }
}
