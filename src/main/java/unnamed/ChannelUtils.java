/*
 * Reads the channel meta-data value from the manifest. It falls back to TemplateConfig.channelId
 * when that value is absent or empty, or when the package lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quavafen.template.TemplateConfig;

/**
 * 渠道号：清单 meta-data 中的渠道，没有时为构建时的渠道
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("channel");
                // A purely numeric manifest value comes back as a number rather than a String, so
                // String.valueOf turns 1001 into "1001" instead of failing a cast.
                channel = value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            channel = null;
        }
        return TextUtils.isEmpty(channel) ? TemplateConfig.channelId : channel;
    }
}
