/*
 * Tests DramaConfigLoader.loadDramaConfig over a LocalServer. load points NetworkConfig at a URL,
 * runs the loader, and waits until its callback stores either the parsed drama list or the marker
 * "failed". A served JSON array must come back field by field, while an HTTP 500, an unparsable
 * body and a closed server must each end in onLoadFailed.
 */
package com.quavafen.template.lpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavafen.template.LocalServer;
import com.quavafen.template.module.newuser.bean.DramaConfigBean;
import com.xmiles.tool.network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DramaConfigLoaderTest {

    // The config path is hidden (empty), so the request goes to the base URL itself.
    static Object load(String url) throws Exception {
        NetworkConfig.init(url);
        AtomicReference<Object> result = new AtomicReference<>();
        DramaConfigLoader.loadDramaConfig(new DramaConfigLoader.LoadCallback() {
            public void onLoadSuccess(ArrayList<DramaConfigBean.Drama> dramas) { result.set(dramas); }
            public void onLoadFailed() { result.set("failed"); }
        });
        // If await returns false, neither callback stored a result and the assert fails.
        assertTrue(LocalServer.await(() -> result.get() != null));
        return result.get();
    }

    @Test
    public void servedDramasComeBack() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.serve("/c", "[{\"sourceId\":7,\"type\":1,\"title\":\"A\"},{\"sourceId\":8,\"title\":\"B\"}]");
            @SuppressWarnings("unchecked")
            ArrayList<DramaConfigBean.Drama> dramas = (ArrayList<DramaConfigBean.Drama>) load(server.url("/c"));
            assertEquals(2, dramas.size());
            assertEquals(7, dramas.get(0).getSourceId());
            // Only the first drama has a type in the JSON, so only its type is checked.
            assertEquals(1, dramas.get(0).getType());
            assertEquals("B", dramas.get(1).getTitle());
        }
    }

    @Test
    public void serverErrorBadBodyAndDeadHostFail() throws Exception {
        LocalServer server = new LocalServer();
        server.serve("/e", 500, new byte[0]).serve("/b", "{oops");
        assertEquals("failed", load(server.url("/e")));
        assertEquals("failed", load(server.url("/b")));
        // Closing the server makes the same URL point at a host that no longer answers, so the
        // third load tests a connection failure rather than an HTTP error.
        server.close();
        assertEquals("failed", load(server.url("/e")));
    }
}
