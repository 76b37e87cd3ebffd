package com.quavafen.template.module.drama.data;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.TextCodec;

@Keep
public class AdapterData<T> {
    private T data;
    private int viewType;

    public T getData() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return data;
    }

    public int getViewType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return viewType;
    }

    public void setData(T data) {
        this.data = data;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
