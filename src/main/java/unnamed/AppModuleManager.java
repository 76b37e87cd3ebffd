package unnamed;

import android.app.Application;
import android.content.Context;

import com.quavafen.template.application.ActivityCounter;
import com.quavafen.template.lpush.AppContextHolder;

/**
 * Starts the app's modules from the Application's lifecycle: the local-push module (context holder) and
 * the activity counter.
 */
public class AppModuleManager {

    private static final AppModuleManager INSTANCE = new AppModuleManager();

    private AppModuleManager() {
    }

    public static AppModuleManager getInstance() {
        return INSTANCE;
    }

    /** Called from Application.attachBaseContext; both modules need the Application, so they start in onCreate. */
    public void attachBaseContext(Context base) {
    }

    public void onCreate(Application app) {
        AppContextHolder.getInstance().init(app);
        ActivityCounter.INSTANCE.register(app);
    }
}
