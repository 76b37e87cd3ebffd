package com.xm.ark.adcore.utils.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.base.utils.device.AppUtils;

public class AdTextHelper {

    public static final String rewardPlaceholder = TextCodec.decode("");
    public static final String appNamePlaceholder = TextCodec.decode("");

    public static String slotIdFor15100 = TextCodec.decode("");
    public static String slotIdFor14000 = TextCodec.decode("");
    public static String slotIdFor15000 = TextCodec.decode("");
    public static String slotIdFor0     = TextCodec.decode("");
    public static String slotIdFor17400 = TextCodec.decode("");

    public static String cachedRewardUnit;
    private static String cachedAppName;

    public static String resolveSlotId(String slotId) {
        if(!StringUtils.isTrimEmpty(slotId)) {
            try {
                int tempSlotId = Integer.parseInt(slotId);
                if(14000 <= tempSlotId && tempSlotId <= 14499) {
                    slotId = slotIdFor14000;
                } else if(15100 <= tempSlotId && tempSlotId <= 15999) {
                    slotId = slotIdFor15100;
                } else if(-1 <= tempSlotId && tempSlotId <= 1499) {
                    slotId = slotIdFor0;
                } else if(15000 <= tempSlotId && tempSlotId <= 15099) {
                    slotId = slotIdFor15000;
                } else if(17400 <= tempSlotId && tempSlotId <= 17499) {
                    slotId = slotIdFor17400;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return slotId;
    }

    public static String getRewardUnit() {
        if(!TextUtils.isEmpty(cachedRewardUnit)) {
            String unit = cachedRewardUnit;
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return unit;
        }
        String productId = AdSdkManager.getProductId();
        String tempRewardUnit = TextCodec.decode("");

        String rewardUnit = AdSdkManager.getParams() != null ? AdSdkManager.getParams().getRewardUnit() : "";

        //判断该渠道上的奖励单位名
        if(!TextUtils.isEmpty(rewardUnit)) {
            tempRewardUnit = rewardUnit;
        } else {
            if(TextCodec.decode("").equals(productId)) {
                tempRewardUnit = TextCodec.decode("");
            }
        }

        //缓存
        cachedRewardUnit = tempRewardUnit;
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return tempRewardUnit;
    }

    public static boolean isSpecialSlot() {
        boolean isSpecial = false;
        int tempProductId;
        try {
            tempProductId = Integer.valueOf(AdSdkManager.getProductId());
        } catch (NumberFormatException e) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return false;
        }
        if( 14000 <= tempProductId && tempProductId <= 14499) {
            isSpecial = true;
        }
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return isSpecial;
    }

    public static String replaceAppName(Context context, String text) {
        if(context == null || TextUtils.isEmpty(text)) {
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return text;
        }
        //appName
        if(TextUtils.isEmpty(cachedAppName)) {
            cachedAppName = AppUtils.getAppName(context, context.getPackageName());
        }
        String replaced = text.replaceAll(appNamePlaceholder, cachedAppName);
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return replaced;
    }

    public static String replaceRewardUnit(String text) {
        if(TextUtils.isEmpty(text)) {
            return text;
        }
        return text.replaceAll(rewardPlaceholder, getRewardUnit());
    }

    /**
     * 将文本中的奖励单位占位符替换成奖励单位
     */
    public static void replaceRewardInText(TextView tv) {
        if(tv == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
            return;
        }
        CharSequence originalText = tv.getText();
        if(originalText instanceof String) {
            tv.setText(((String)originalText).replaceAll(rewardPlaceholder, getRewardUnit()));
        }
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
