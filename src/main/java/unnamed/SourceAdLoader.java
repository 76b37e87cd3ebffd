/*
 * Loads an ad for this loader's position by asking its AdSource and passing the outcome back to
 * the AdLoader base class.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 通过广告源请求广告位的加载器
 */
public class SourceAdLoader extends AdLoader {

    public SourceAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                          IAdListener adListener, AdWorkerParams adWorkerParams, String adLogId) {
        super(context, source, config, adListener, adWorkerParams, adLogId);
    }

    @Override
    protected void loadAd() {
        // The source gets a new listener rather than the constructor's adListener. That listener
        // maps onAdLoaded to onLoaded, and onAdFailed to onFailed with the same message.
        source.loadAd(context, getPositionId(), new IAdListener() {
            @Override
            public void onAdLoaded() {
                onLoaded();
            }

            @Override
            public void onAdFailed(String msg) {
                onFailed(msg);
            }
        });
    }
}
