package com.quavafen.template.abservice;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.TextCodec;

import java.io.Serializable;

@Keep
public class AbConfigBean implements Serializable {


    private int code;

    private String configData;

    private String desc;

    public String getConfigData() {
        String configData = this.configData;
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public int getCode() {
        int code = this.code;
        if (code >= 0 || code < 10) {

        }
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        if (
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public String getDesc() {
        String desc = this.desc;
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
