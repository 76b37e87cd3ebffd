/*
 * Checks StatusBarHelper on a MainActivity window: the status bar height is 24 px at default
 * density, a bar view is resized to it whatever height it had, and the helper's calls set system
 * UI flags, window flags and the status bar color. The second test uses xhdpi, where density 2
 * doubles dp values.
 */
package com.xm.ark.adcore.utils.graphics;

import static android.view.View.*;
import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {
    @Test
    public void barsOnMainActivityWindow() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Window w = a.getWindow();
        View decor = w.getDecorView();
        assertEquals(24, StatusBarHelper.getStatusBarHeight(a.getResources()));
        View bar = new View(a);
        StatusBarHelper.setFadeStatusBarHeight(a, bar);
        assertEquals(24, bar.getLayoutParams().height);
        bar.getLayoutParams().height = 1;
        StatusBarHelper.setFadeStatusBarHeight(a, bar);
        // The height is set again from the resources, even though the view already has layout
        // params with height 1.
        assertEquals(24, bar.getLayoutParams().height);

        int layout = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The translucent flag is set first, so the assertion below shows that
        // setTranslateWithFlag clears it and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS instead.
        w.addFlags(FLAG_TRANSLUCENT_STATUS);
        StatusBarHelper.enableLightStatusBar(a);
        StatusBarHelper.setTranslateWithFlag(a, true);
        assertEquals(layout | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        assertEquals(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                w.getAttributes().flags & (FLAG_TRANSLUCENT_STATUS | FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
        assertEquals(Color.TRANSPARENT, w.getStatusBarColor());
        StatusBarHelper.setTranslate(a);
        // setTranslate keeps the layout flags and drops the light-status-bar flag.
        assertEquals(layout, decor.getSystemUiVisibility());
        StatusBarHelper.setStatusBar(a, true, 255, 128);
        assertEquals(layout | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        // The third argument becomes the red, green and blue values and the fourth the alpha,
        // giving white at alpha 128.
        assertEquals(Color.argb(128, 255, 255, 255), w.getStatusBarColor());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void followsDisplayDensity() {
        assertEquals(20, PxUtils.dip2px(10));
        // 25 px / 2 = 12.5, rounded up to 13 dp.
        assertEquals(13, PxUtils.px2dip(25));
        // 48 px is twice the 24 px height seen at default density.
        assertEquals(48, StatusBarHelper.getFitStatusBarHeight(Resources.getSystem()));
    }
}
