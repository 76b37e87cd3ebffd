package com.quavafen.template.module.follow;

import android.os.Build;

import com.ss.ttm.player.Keep;
import com.quavafen.template.TextCodec;

import java.io.Serializable;

@Keep
public class FollowId implements Serializable {
    private String newSourceId;
    private int sourceFrom;
    private int sourceId;

    public FollowId(int sourceId) {
        this.newSourceId = String.valueOf(sourceId);
        this.sourceFrom = 1;
        this.sourceId = sourceId;
    }

    public FollowId(String newSourceId, int sourceFrom, int sourceId) {
        this.newSourceId = newSourceId;
        this.sourceFrom = sourceFrom;
        this.sourceId = sourceId;
    }

    public String getNewSourceId() {
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return newSourceId;
    }

    public int getSourceFrom() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return sourceFrom;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setNewSourceId(String newSourceId) {
        this.newSourceId = newSourceId;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setSourceFrom(int sourceFrom) {
        this.sourceFrom = sourceFrom;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
