/*
 * Opens game 1's details and checks its row of three screenshots. Tapping the second one builds
 * GalleryActivity from the intent that tap started. The pager must open on that picture, with a
 * one-based "position/count" counter, and an arrow scroll to the right must move both the page and
 * the counter on by one. The server is started before each test and prefs are cleared after it.
 */
package com.velvirio.gamecenter.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.game.GameDetailsActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import server.TestServer;

/** The screenshot row of a game's page opens the gallery at the tapped picture; a swipe moves the counter on. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void aScreenshotOpensTheGalleryAtItAndASwipeMovesOn() {
        GameDetailsActivity detail = GameDetailsActivityTest.open(1).get();
        RecyclerView shots = detail.findViewById(R.id.rvGameScreenshots);
        // Game 1 has three screenshots, which sets the counter's total to 3.
        assertEquals(3, shots.getAdapter().getItemCount());
        // Taps index 1, the second screenshot.
        shots.getChildAt(1).performClick();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        TextView counter = gallery.findViewById(R.id.indicator_tv);
        // The pager index is zero-based and the counter is one-based, so index 1 shows "2/3".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // Moves one page to the right, to index 2, so the counter reads "3/3".
        pager.arrowScroll(android.view.View.FOCUS_RIGHT);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/3", counter.getText().toString());
    }
}
