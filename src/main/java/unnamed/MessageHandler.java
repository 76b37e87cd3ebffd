package unnamed;

import android.content.Context;

/**
 * Handles one kind of JSON message sent to the app.
 */
public abstract class MessageHandler {
    /**
     * @return true when this handler took the message
     */
    public abstract boolean handle(Context context, String jsonStr);
}
