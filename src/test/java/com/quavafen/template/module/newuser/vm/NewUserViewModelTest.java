/*
 * Tests the new-user flow with configs served by LocalServer. The first test starts LaunchActivity
 * with a config whose drama has source id 0, and again with an HTTP 500. Each time it expects
 * MainActivity to be started and the launcher to finish before an ARouter HandlerException ends
 * the wait. The second test loads a two-drama config through NewUserViewModel and checks the
 * exposed LiveData. It then has doLocalDramaProcess preload both covers into BitmapLoader's
 * private CACHE, and shows that a cached cover still loads after the server closes.
 */
package com.quavafen.template.module.newuser.vm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.alibaba.android.arouter.exception.HandlerException;
import com.quavafen.template.LocalServer;
import com.quavafen.template.lpush.BitmapLoader;
import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.main.MainActivity;
import com.xmiles.tool.network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class NewUserViewModelTest {

    @Test
    public void withoutNewUserDramaLauncherOpensMainThenHiddenRouteIsRejected() throws Exception {
        // source id 0, HTTP failure
        String[] bodies = {"[{\"sourceId\":0}]", ""};
        // Each body gets a fresh server; the empty body is served with status 500 to cause an HTTP
        // failure.
        for (String body : bodies) {
            try (LocalServer server = new LocalServer()) {
                NetworkConfig.init(server.serve("/c", body.isEmpty() ? 500 : 200, body.getBytes()).url("/c"));
                ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class);
                // ARouter.build(hidden route "") rejects the empty path, after MainActivity was opened
                assertThrows(HandlerException.class, () -> LocalServer.await(launcher.setup().get()::isFinishing));
                assertTrue(launcher.get().isFinishing());
                // getNextStartedActivity returns the earliest start not yet read, so MainActivity
                // must be the first activity launched.
                assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                        .getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void configFillsLiveDataAndPreloadsEveryCover() throws Exception {
        try (LocalServer server = new LocalServer()) {
            byte[] png = Files.readAllBytes(Paths.get("stubs/server/cover.png"));
            String a = server.url("/a.png"), b = server.url("/b.png");
            server.serve("/a.png", 200, png).serve("/b.png", 200, png).serve("/c", "[{\"sourceId\":7,\"coverImage\":\""
                    + a + "\"},{\"title\":\"T\",\"coverImage\":\"" + b + "\"}]");
            NetworkConfig.init(server.url("/c"));
            NewUserViewModel vm = new NewUserViewModel();
            vm.getDramaConfig();
            // getDramaConfig completes later, so the test waits for the LiveData value instead of
            // reading it at once.
            assertTrue(LocalServer.await(() -> vm.getExposedDramaLiveData().getValue() != null));
            assertEquals(7, vm.getExposedDramaLiveData().getValue().get(0).getSourceId());
            assertEquals("T", vm.getExposedDramaLiveData().getValue().get(1).getTitle());

            vm.doLocalDramaProcess();
            // CACHE is a private static field, so reflection reads it with a null receiver.
            Field field = BitmapLoader.class.getDeclaredField("CACHE");
            field.setAccessible(true);
            LruCache<String, ?> cache = (LruCache<String, ?>) field.get(null);
            assertTrue(LocalServer.await(() -> cache.get(a) != null && cache.get(b) != null));
            // Once the server is closed, b can only come from the cache, so a non-null bitmap
            // shows that the preload stored it.
            server.close();
            Bitmap[] loaded = new Bitmap[1];
            BitmapLoader.load(b, bitmap -> loaded[0] = bitmap);
            assertTrue(LocalServer.await(() -> loaded[0] != null));
        }
    }
}
