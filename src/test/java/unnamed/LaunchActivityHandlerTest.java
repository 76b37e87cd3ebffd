package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityHandlerTest {

    /**
     * Text that is not JSON, JSON with no action, and an unmatched action each give false and
     * start nothing.
     */
    @Test
    public void handleGivesFalse() {
        var app = RuntimeEnvironment.getApplication();
        var handler = new LaunchActivityHandler();
        assertFalse(handler.handle(app, "bad"));
        assertFalse(handler.handle(app, "{}"));
        // the action key and the main-page action are the hidden "": a non-empty action never matches
        assertFalse(handler.handle(app, "{\"\":\"main\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
