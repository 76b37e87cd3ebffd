/*
 * StatReportController hands reports to the StatTracker singleton; the test counts queued reports
 * by reading the tracker's private cache list through reflection, in two steps. sendReport queues
 * one report before returning, while sendAsync is polled until its report appears. fetchUrl is
 * checked with a loopback socket that reads the request line. StatParams adds the scene path's
 * entrance and source to JSON and URL parameters, and ActivityWhitelist must accept an unknown
 * activity name without throwing.
 */
package com.xm.ark.statistics;

import static org.junit.Assert.*;

import android.content.Context;

import com.quavafen.template.LocalServer;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.statistics.cache.net.StatCacheBaseController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.util.List;

import unnamed.StatTracker;

@RunWith(RobolectricTestRunner.class)
public class StatReportControllerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final StatReportController controller = new StatReportController(app);

    /**
     * Reads the private field named cache declared on class c from object o; cached() uses it
     * first on the tracker and then on the controller it returns.
     */
    private static Object cache(Class<?> c, Object o) throws ReflectiveOperationException {
        Field f = c.getDeclaredField("cache");
        f.setAccessible(true);
        return f.get(o);
    }

    private int cached() {
        try {
            return ((List<?>) cache(StatCacheBaseController.class, cache(StatTracker.class, StatTracker.getInstance(app)))).size();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails rather than
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void reportsReachTrackerAndStayCachedAtHiddenHost() throws Exception {
        // The tracker is shared and may already hold reports, so counts are compared to this
        // starting value.
        int n = cached();
        controller.sendReport("e", new JSONObject());
        assertEquals(n + 1, cached());
        controller.sendAsync("e", null);
        // sendAsync queues its report on another thread, so the count is polled rather than
        // checked once.
        assertTrue(LocalServer.await(() -> cached() == n + 2));
        // StatCacheNetController's host, getHostXmsensors(""), is the hidden "": flush sends nothing
        AdSdkManager.flushStatistics();
        assertEquals(n + 2, cached());
    }

    @Test
    public void fetchUrlSendsGet() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the socket local.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept fails after 10 s instead of hanging when no request arrives.
            server.setSoTimeout(10_000);
            controller.fetchUrl("http://127.0.0.1:" + server.getLocalPort() + "/r?x=1");
            try (Socket s = server.accept()) {
                assertEquals("GET /r?x=1 HTTP/1.1",
                        new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
            }
        }
    }

    @Test
    public void paramsAndWhitelist() {
        SceneAdPath p = new SceneAdPath("in", "src");
        // the extra-info key and both field keys are the hidden "": the source overwrites the entrance
        assertEquals("{\"a\":1,\"\":{\"k\":2,\"\":\"src\"}}",
                StatParams.addJsonParams("{\"a\":1,\"\":{\"k\":2}}", p));
        assertEquals("{\"\":{\"\":\"src\"}}", StatParams.addJsonParams("{}", p));
        // Text that is not JSON is returned unchanged.
        assertEquals("bad", StatParams.addJsonParams("bad", p));
        // Each parameter is appended with & after the existing query; its key is empty, so only
        // "=" and the value appear.
        assertEquals("http://h/p?x=1&=in&=src", StatParams.appendUrlParams("http://h/p?x=1", p));
        assertEquals("", StatParams.appendUrlParams("", p));
        // checkActivity gives nothing back: a non-whitelisted activity formats activity_show_invalid_activity
        // through the SDK's context, which throws if that string or the context is missing
        ActivityWhitelist.getInstance().checkActivity("a.B");
    }
}
