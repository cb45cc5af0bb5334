package com.velvirio.gamecenter.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.view.VerticalViewPager;
import com.velvirio.gamecenter.view.VideoAdapter;
import com.velvirio.gamecenter.view.VideoDetailView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.util.PrefsHelper;
import media.IjkVideoView;
import server.TestServer;

/** The Video tab: the feed plays the video in view, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    @Before
    public void startServer() {
        TestServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void swipingPlaysTheNextVideoAndPausesTheLast() {
        VerticalViewPager pager = openFeed();
        Screen.later(1500);
        assertTrue(playing(pager, 0));
        assertFalse(playing(pager, 1));

        pager.setCurrentItem(1);
        Screen.later(1500);
        assertTrue(playing(pager, 1));
        assertFalse(playing(pager, 0));

        VideoDetailView second = page(pager, 1);
        second.findViewById(R.id.video_game_title).performClick();
        Intent details = shadowOf((HomeActivity) second.getContext()).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(second.getGame().getId(), details.getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));
    }

    @Test
    public void aVideoLeftBeforeItsFirstFrameStaysStopped() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 2000));
        VerticalViewPager pager = openFeed();
        pager.setCurrentItem(1);
        Screen.later(4000);
        assertTrue(playing(pager, 1));
        assertFalse(playing(pager, 0));
    }

    @Test
    public void leavingFullscreenGivesBackThePortraitVideo() {
        VerticalViewPager pager = openFeed();
        VideoDetailView first = page(pager, 0);
        View box = first.findViewById(R.id.video_detail_play_view);
        int portraitWidth = box.getLayoutParams().width;
        int portraitHeight = box.getLayoutParams().height;
        first.setFullscreen(true, -1);
        assertTrue(first.toggleFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ((Activity) first.getContext()).getRequestedOrientation());
        assertEquals(portraitWidth, box.getLayoutParams().width);
        assertEquals(portraitHeight, box.getLayoutParams().height);
    }

    private static VerticalViewPager openFeed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.rb_main_video).performClick();
        Screen.later(100);
        VerticalViewPager pager = home.currentFragment.getView().findViewById(R.id.viewPager);
        Screen.waitFor("the video feed", () -> pager.getAdapter().getCount() > 2 && page(pager, 1) != null);
        return pager;
    }

    /** The feed's page that shows the video at that position. */
    private static VideoDetailView page(VerticalViewPager pager, int position) {
        Object game = ((VideoAdapter) pager.getAdapter()).games.get(position);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof VideoDetailView && ((VideoDetailView) pager.getChildAt(i)).getGame() == game) {
                return (VideoDetailView) pager.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean playing(VerticalViewPager pager, int position) {
        return ((IjkVideoView) page(pager, position).findViewById(R.id.msvv_live)).isPlaying();
    }
}
