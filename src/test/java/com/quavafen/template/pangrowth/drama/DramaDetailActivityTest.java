/*
 * Checks that DramaDetailActivity.Companion.start launches the detail screen with an intent that
 * carries the source id. The screen must show that id as its title and an empty episode text. The
 * intent is taken from the caller's shadow and used to build the detail activity.
 */
package com.quavafen.template.pangrowth.drama;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavafen.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DramaDetailActivityTest {

    @Test
    public void startOpensDetailShowingTheSourceId() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DramaDetailActivity.Companion.start(caller, 4242, "type");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DramaDetailActivity detail = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
        assertEquals("4242", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_episode)).getText().toString());
    }
}
