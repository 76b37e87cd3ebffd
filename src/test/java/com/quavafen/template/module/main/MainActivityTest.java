/*
 * Checks MainActivity's pager. The first section hosts a SceneWebFragment in section_content, and
 * a fragment added to the adapter becomes currentFragment once the pager moves to it. Removing
 * that fragment returns the pager to the first page, and destroying the activity nulls the
 * fragment list so getCount returns 0.
 */
package com.quavafen.template.module.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.quavafen.template.R;
import com.quavafen.template.module.main.adapter.MainSectionsPagerAdapter;
import com.xm.ark.adcore.web.SceneWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagesThroughSectionsAndClearsThemOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        MainSectionsPagerAdapter adapter = (MainSectionsPagerAdapter) pager.getAdapter();
        // currentFragment is read straight from the adapter and must be the first section right
        // after setup.
        MainActivity.SectionFragment web = (MainActivity.SectionFragment) adapter.currentFragment;
        assertEquals(SceneWebFragment.class, web.getChildFragmentManager().findFragmentById(R.id.section_content).getClass());

        MainActivity.SectionFragment second = new MainActivity.SectionFragment();
        adapter.getFragments().add(second);
        // A ViewPager picks up a changed page list only after notifyDataSetChanged, so the call
        // follows every change to the list.
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(1, false);
        // Idling the main looper runs pending pager work before currentFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, adapter.currentFragment);
        // getItemPosition is POSITION_NONE: dropping the page moves the pager back to the first one
        adapter.getFragments().remove(second);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertSame(web, adapter.currentFragment);

        // The full pause, stop, destroy sequence runs the activity's teardown, which must clear
        // the adapter's list.
        controller.pause().stop().destroy();
        assertNull(adapter.getFragments());
        assertEquals(0, adapter.getCount());
    }
}
