package unnamed;

import android.content.Context;

/**
 * 处理一类发给应用的 JSON 消息
 */
public abstract class MessageHandler {
    /**
     * @return 消息由本处理器处理时返回 true
     */
    public abstract boolean handle(Context context, String jsonStr);
}
