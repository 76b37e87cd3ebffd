package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavafen.template.TextCodec;
import com.xm.ark.adcore.core.AdSdkManager;

import org.json.JSONObject;

public class LaunchActivityHandler extends MessageHandler {

    @Override
    public boolean handle(Context context, String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            String action = jsonObject.optString(TextCodec.decode(""));
            if (TextUtils.isEmpty(action)) {
                return false;
            }

            if (action.equals(TextCodec.decode(""))) {
                // 启动主页面
                if (AdSdkManager.getParams() != null && AdSdkManager.getParams().getMainActivityClass() != null) {
                    Intent intent = new Intent(context, AdSdkManager.getParams().getMainActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return true;
            }
        } catch (Exception e) {
            // 解析失败或其他异常
        }
        return false;
    }
}
