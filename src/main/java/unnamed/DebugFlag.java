/*
 * Holds the SDK debug switch in a public static field, false until set.
 */
package unnamed;

/**
 * SDK调试模式标志
 */
public class DebugFlag {
    public static boolean enabled;
}
