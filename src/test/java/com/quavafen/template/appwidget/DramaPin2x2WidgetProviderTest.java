/*
 * Drives DramaPin2x2WidgetProvider against a LocalServer whose config lists two dramas; the widget
 * must show the first drama's title and, when its cover loads, a bitmap. showWidget starts the
 * server, points NetworkConfig at the config URL, creates two widgets so that both updates are
 * checked, waits for the titles, and returns the second widget's cover view for the caller to
 * inspect.
 */
package com.quavafen.template.appwidget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavafen.template.LocalServer;
import com.quavafen.template.R;
import com.xmiles.tool.network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DramaPin2x2WidgetProviderTest {

    /**
     * coverStatus is the HTTP status served at the cover path: 200 sends the PNG from the stubs
     * folder, and 404 makes the cover load fail.
     */
    static ImageView showWidget(int coverStatus) throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.serve("/c.png", coverStatus, Files.readAllBytes(Paths.get("stubs/server/cover.png")))
                    .serve("/config", "[{\"title\":\"First\",\"coverImage\":\"" + server.url("/c.png")
                            + "\"},{\"title\":\"Second\"}]");
            NetworkConfig.init(server.url("/config"));
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
            int[] ids = widgets.createWidgets(DramaPin2x2WidgetProvider.class, R.layout.widget_drama_pin_2x2, 2);
            TextView first = widgets.getViewFor(ids[0]).findViewById(R.id.tv_title);
            View view = widgets.getViewFor(ids[1]);
            TextView title = view.findViewById(R.id.tv_title);
            // Both widgets must show "First", which shows that the provider takes element zero of
            // the list and updates every widget id it is given, not only the first.
            assertTrue(LocalServer.await(() -> "First".contentEquals(first.getText()) && "First".contentEquals(title.getText())));
            return view.findViewById(R.id.iv_cover);
        }
    }

    @Test
    public void updateShowsFirstDramaWithCover() throws Exception {
        assertTrue(showWidget(200).getDrawable() instanceof BitmapDrawable);
        // a cover that fails to load still lets the title through; the placeholder stays
        assertFalse(showWidget(404).getDrawable() instanceof BitmapDrawable);
    }
}
