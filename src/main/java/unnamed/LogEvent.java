package unnamed;

/**
 * A named statistics value.
 */
public class LogEvent {
    private final String name;
    private final String value;

    public LogEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
