/*
 * Carries one LogEvent, fixed at construction, for delivery on the event bus.
 */
package unnamed;

/**
 * 携带日志事件的 EventBus 消息
 */
public class LogEventMessage {
    private final LogEvent event;

    public LogEventMessage(int what, LogEvent event) {
        this.event = event;
    }

    public LogEvent getEvent() {
        return event;
    }
}
