package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The settings the app hands to the sync module. This copy names none (their keys would be hidden
 * strings), so the map is empty and read-only.
 */
public final class SettingsProvider {

    private SettingsProvider() {
    }

    public static Map<String, String> get() {
        return Collections.emptyMap();
    }
}
