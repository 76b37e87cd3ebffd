/*
 * KeyboardResizer listens to global layouts of the content view's first child and sets the child's
 * height from the visible frame, which Robolectric takes from the display height. A frame at
 * exactly three quarters of the content height leaves the child at full height, and one pixel less
 * sets it to the frame plus the 24 px status bar. release stops all further changes. ViewUtils is
 * checked on the same child, including null views and a view with no parent.
 */
package com.xm.ark.adcore.utils.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class KeyboardResizerTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    private final View child = content.getChildAt(0);

    // Robolectric's visible frame is the display
    private int layoutAt(int visible) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visible);
        // Dispatching the global layout by hand runs the resizer's listener with the new display
        // height.
        child.getViewTreeObserver().dispatchOnGlobalLayout();
        return child.getLayoutParams().height;
    }

    @Test
    public void childFollowsVisibleHeightUntilReleased() {
        // small sits one pixel below the threshold of h - h / 4.
        int h = content.getMeasuredHeight(), small = h - h / 4 - 1;
        assertTrue(h > 100);
        KeyboardResizer resizer = new KeyboardResizer(activity);
        assertEquals(h, layoutAt(h - h / 4));
        assertEquals(small + 24, layoutAt(small)); // + status bar
        child.getLayoutParams().height = 1;
        // The visible height is the same as in the previous layout, and the child keeps the height
        // set by hand.
        assertEquals(1, layoutAt(small));
        resizer.release();
        assertEquals(1, layoutAt(h));
    }

    @Test
    public void viewUtilsHideShowRemoveParent() {
        ViewUtils.hide(child);
        assertEquals(View.GONE, child.getVisibility());
        ViewUtils.show(child);
        assertEquals(View.VISIBLE, child.getVisibility());
        ViewUtils.hide(null);
        ViewUtils.show(null);
        ViewUtils.removeParent(child);
        assertNull(child.getParent());
        assertEquals(0, content.getChildCount());
        // A second call on a view with no parent must return without throwing.
        ViewUtils.removeParent(child);
    }
}
