/*
 * Checks that the H5 game page loads the URL it is given into its WebView, and that closing the
 * page reports the play to the server. The report is observed through played(), which queries the
 * server directly on every call, so the test can poll until it appears.
 */
package com.velvirio.gamecenter.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.gamecenter.api.GameApi;
import server.TestServer;

/** The H5 game page: it loads the game and reports the play when it closes. */
@RunWith(RobolectricTestRunner.class)
public class GameWebviewActivityTest {

    private static List<GetMyGamesQuery.Item> played() {
        // Asks the server afresh on each call and returns its list of played games.
        return Rx2Apollo.from(GameApi.INSTANCE.getMyGames(0, 0, true)).blockingFirst().data().games().items();
    }

    @Test
    public void h5GameLoadsAndReportsItsPlayWhenItCloses() {
        // TestServer.start returns the GraphQL URL, so its path is swapped to point at the static
        // H5 page on the same server.
        String url = TestServer.start().replace("/graphql", "/static/h5/game.html");
        GameWebviewActivity.startH5GameActivity(RuntimeEnvironment.getApplication(), url, 5);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<GameWebviewActivity> game = Robolectric.buildActivity(GameWebviewActivity.class, start).setup();
        assertEquals(url, shadowOf((WebView) game.get().findViewById(R.id.prvacy_webview_content)).getLastLoadedUrl());
        // Nothing is reported while the game is open, so the later item can only come from closing
        // it.
        assertTrue(played().isEmpty());

        game.get().findViewById(R.id.fusion_media_back_bt).performClick();
        assertTrue(game.get().isFinishing());
        // The back button only finishes the activity, so the rest of the lifecycle is driven by
        // hand before the report is awaited.
        game.pause().stop().destroy();
        Screen.waitFor("the play report", () -> !played().isEmpty());
        assertEquals(5, played().get(0).id());
    }
}
