/*
 * Carries the new user identify string, fixed at construction, as an event bus message.
 */
package unnamed;

/**
 * 用户标识变化时发送的 EventBus 消息
 */
public class UserIdentifyEvent {
    private final String userIdentify;

    public UserIdentifyEvent(int what, String userIdentify) {
        this.userIdentify = userIdentify;
    }

    public String getUserIdentify() {
        return userIdentify;
    }
}
