/*
 * Robolectric test of the whole start. It first checks what the Application set up while booting.
 * It then serves the sample drama config from a LocalServer on loopback, runs LaunchActivity until
 * it finishes, and checks which screens it opened. The server lives in a try-with-resources block,
 * so it stops even when an assertion fails.
 */
package com.quavafen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.template.application.MainProcessAppInitializer;
import com.quavafen.template.application.PlayLetApplication;
import com.quavafen.template.lpush.AppContextHolder;
import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.template.pangrowth.drama.DramaDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xmiles.tool.network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The program's start (README): Robolectric boots PlayLetApplication from the manifest; the
 * sample drama config of stubs/server is served on loopback; the launcher runs and the screens it
 * reaches are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndLauncherReachesItsScreens() throws Exception {
        PlayLetApplication app = (PlayLetApplication) RuntimeEnvironment.getApplication();
        assertSame(app, PlayLetApplication.getInstance());
        assertTrue(AdSdkManager.isInitialized());
        assertSame(app, AppContextHolder.getInstance().getApplication());
        // appInitializer is a private static field, hence the reflection and get(null); the check
        // is that the main process initializer was chosen.
        Field initializer = PlayLetApplication.class.getDeclaredField("appInitializer");
        initializer.setAccessible(true);
        assertTrue(initializer.get(null) instanceof MainProcessAppInitializer);
        assertNotNull(ARouter.getInstance());
        // Children 0 and 1 of the new layout are expected to be its header and footer; their types
        // show the defaults in effect after start.
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(app);
        View header = refreshLayout.getChildAt(0);
        View footer = refreshLayout.getChildAt(1);
        assertTrue(header instanceof ClassicsHeader);
        assertTrue(footer instanceof ClassicsFooter);
        System.out.println("App started: " + app.getClass().getName());

        File folder = new File("stubs/server");
        try (LocalServer server = new LocalServer()) {
            // The sample config refers to a fixed loopback address. Replacing it with
            // server.url("") points those links at this server, whose port was picked freely when
            // it was created.
            String config = new String(Files.readAllBytes(new File(folder, "drama_config.json").toPath()),
                    StandardCharsets.UTF_8).replace("http://127.0.0.1:8765", server.url(""));
            server.serveFolder(folder).serve("/drama_config.json", config);
            // The config URL is set before the launcher is built, so it is in place when the
            // activity runs.
            NetworkConfig.init(server.url("/drama_config.json"));

            // setup drives the activity through create, start and resume.
            ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class).setup();
            System.out.println("Screen reached: " + LaunchActivity.class.getName());
            // await idles the main looper every 10 ms until the launcher is finishing, and returns
            // false after 10 s, which fails the assertion.
            assertTrue(LocalServer.await(() -> launcher.get().isFinishing()));
            List<String> screens = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Each intent is inserted at the front, reversing the order getNextStartedActivity
                // returns them in; the loop ends when it returns null.
                screens.add(0, next.getComponent().getClassName());
            }
            screens.forEach(screen -> System.out.println("Screen reached: " + screen));
            // MainActivity must come first and DramaDetailActivity second, with no other screen
            // started.
            assertEquals(Arrays.asList(MainActivity.class.getName(), DramaDetailActivity.class.getName()), screens);
        }
    }
}
