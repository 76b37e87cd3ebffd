package com.quavafen.template.module.follow;

import android.os.Build;

import com.quavafen.template.TextCodec;
import com.quavafen.template.module.newuser.bean.DramaConfigBean;

import java.io.Serializable;
import java.util.List;

public class DramaFollowConfigBean implements Serializable {
    /**
     * 追剧列表
     */
    private List<DramaConfigBean.Drama> myChaseDramaList;

    /**
     * 推荐列表
     */
    private List<DramaConfigBean.Drama> recommendDramaList;

    public List<DramaConfigBean.Drama> getMyChaseDramaList() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return myChaseDramaList;
    }

    public List<DramaConfigBean.Drama> getRecommendDramaList() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return recommendDramaList;
    }

    public void setMyChaseDramaList(List<DramaConfigBean.Drama> myChaseDramaList) {
        this.myChaseDramaList = myChaseDramaList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setRecommendDramaList(List<DramaConfigBean.Drama> recommendDramaList) {
        this.recommendDramaList = recommendDramaList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
