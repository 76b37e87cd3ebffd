/*
 * An immutable pair of a name and a string value, both set once in the constructor and possibly
 * null.
 */
package unnamed;

/**
 * 带名称的统计值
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
