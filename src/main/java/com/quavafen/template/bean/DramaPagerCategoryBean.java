/*
 * Serializable category entry holding an id, a name, a selection flag, a background URL, a
 * description and an introduce text. Several accessors wrap the plain get or set with one of three
 * checks that can print a decoded string: clock below the API level, clock below 67108864 ms, or a
 * brand match plus the API-level clock test.
 */
package com.quavafen.template.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.TextCodec;

import java.io.Serializable;

@Keep
public class DramaPagerCategoryBean implements Serializable {

    private int id;

    private String name;

    private boolean isSelect;

    private String backgroundUrl;
    private String desc;
    private String introduce;

    public String getBackgroundUrl() {
        // Prints only if the clock in milliseconds is below the API level number; the field is
        // returned whatever the outcome.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        long currentTime = System.currentTimeMillis();
        if (67108864 - currentTime > 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public String getDesc() {
        long currentTime = System.currentTimeMillis();
        if (67108864 - currentTime > 0) {
            System.out.println(TextCodec.decode(""));
        }
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public String getIntroduce() {
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Math.floorDiv(12, 10) is 1, so this test is false and the setter only stores the name.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public boolean isSelect() {
        if (Build.BRAND.equals(TextCodec.decode("")) &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        // Same constant test as setName, so only the flag is stored.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
