package unnamed;

/**
 * EventBus message that carries a log event.
 */
public class LogEventMessage {
    private final int what;
    private final LogEvent event;

    public LogEventMessage(int what, LogEvent event) {
        this.what = what;
        this.event = event;
    }

    public int getWhat() {
        return what;
    }

    public LogEvent getEvent() {
        return event;
    }
}
