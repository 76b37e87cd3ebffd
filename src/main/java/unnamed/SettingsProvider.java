/*
 * Always returns an immutable empty map, so callers that try to add entries get an
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 交给同步模块的设置项，目前没有，返回只读的空 Map
 */
public final class SettingsProvider {

    private SettingsProvider() {
    }

    public static Map<String, String> get() {
        return Collections.emptyMap();
    }
}
