/*
 * Serializable holder for a result code, a configuration string and a description; most accessors
 * run a brand and clock check before returning or after storing a value, while getCode does
 * neither.
 */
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
        // The print needs both the device brand to equal the decoded string and the clock, in
        // milliseconds, to be below the platform API level number; the field is returned whatever
        // the outcome.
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
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        // Unlike the other setters, this one compares only the clock with the API level and skips
        // the brand comparison.
        if (
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public String getDesc() {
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
