package com.quavafen.template.lpush;

import android.os.Build;

import com.quavafen.template.TextCodec;
import com.quavafen.template.module.newuser.bean.DramaConfigBean;
import com.xmiles.tool.network.NetworkRequests;
import com.xmiles.tool.network.NetworkUrls;
import com.xmiles.tool.network.response.IResponse;

import java.util.ArrayList;

/**
 * 功能描述  短剧配置信息加载类
 */
public class DramaConfigLoader {
    public static final String logTag = TextCodec.decode("");

    /**
     * 回调接口
     */
    public interface LoadCallback {
        void onLoadSuccess(ArrayList<DramaConfigBean.Drama> dramas);
        void onLoadFailed();
    }

    /**
     * 加载短剧配置
     */
    public static void loadDramaConfig(final LoadCallback callback) {
        // 网络请求
        String url = NetworkUrls.getUrl(TextCodec.decode(""));
        NetworkRequests.create(url)
                .execute(new IResponse<ArrayList<DramaConfigBean.Drama>>() {
                    @Override
                    public void onSuccess(ArrayList<DramaConfigBean.Drama> dramas) {
                        if (callback != null) {
                            TextCodec.decode("");
                            String message = TextCodec.decode("") + dramas;
                            callback.onLoadSuccess(dramas);
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(TextCodec.decode(""));
                        }
                        if (Build.BRAND.equals(TextCodec.decode(""))
                                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println(TextCodec.decode(""));
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        TextCodec.decode("");
                        TextCodec.decode("");
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println(TextCodec.decode(""));
                        }
                    }
                });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

}
