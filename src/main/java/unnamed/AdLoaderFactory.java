package unnamed;

import android.content.Context;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdLoaderFactory {
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config, IAdListener adListener, AdWorkerParams adWorkerParams, String adLogId) {
        String sourceType = "";
        if (source != null) {
            sourceType = source.getSourceType();
        }
        int adType = -1;
        if (config != null) {
            adType = config.getAdType();
        }

        AdLoader loader = null;
        if (sourceType.equals(TextCodec.decode("")) && adType == 1) {
            loader = new SourceAdLoader(context, source, config, adListener, adWorkerParams, adLogId);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return loader;
    }
}
