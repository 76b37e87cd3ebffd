package unnamed;

/**
 * EventBus message sent when the user identity changes.
 */
public class UserIdentifyEvent {
    private final int what;
    private final String userIdentify;

    public UserIdentifyEvent(int what, String userIdentify) {
        this.what = what;
        this.userIdentify = userIdentify;
    }

    public int getWhat() {
        return what;
    }

    public String getUserIdentify() {
        return userIdentify;
    }
}
