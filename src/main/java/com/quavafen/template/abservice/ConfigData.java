/*
 * Serializable wrapper around one abValue string, whose getter and setter each run a check that
 * can print a decoded string.
 */
package com.quavafen.template.abservice;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.TextCodec;

import java.io.Serializable;

@Keep
public class ConfigData implements Serializable {

    public String getAbValue() {
        long currentTime = System.currentTimeMillis();
        // Positive only while the clock reads below 67108864 ms; the setter instead requires a
        // brand match plus a clock below the API level.
        if (67108864 - currentTime > 0) {
            System.out.println(TextCodec.decode(""));
        }
        return abValue;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    private String abValue;
}
