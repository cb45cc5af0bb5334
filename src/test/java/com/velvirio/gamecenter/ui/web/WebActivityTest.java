/*
 * Loads a static task page from the test server in WebActivity and calls the page's JS bridge
 * directly from Java, with the JSON strings a script would pass. It checks the native pages each
 * call starts, and that a game start for an unverified guest shows the real-name dialog. It also
 * checks the reward ad's answer sent back into the page, the share button the page can turn on,
 * and that back closes the activity.
 */
package com.velvirio.gamecenter.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.dialog.RealNameInfoDialog;
import com.velvirio.gamecenter.dialog.ShareDialog;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import server.TestServer;

/** A web page's JS bridge, called as the page's script would: native pages, a game, the reward ad, share and back. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void bridgeOpensNativePagesStartsAGameAndAnswersTheAd() {
        // start() returns the GraphQL endpoint; swapping that path gives the static page served by
        // the same server.
        String url = TestServer.start().replace("/graphql", "/static/h5/task.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("KEY_WEB_URL", url)).setup().get();
        // The WebView is the first child of ll_web, added in code rather than found by its own id.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        WebInterface bridge = web.getJsBridge();

        // A GAME_DETAILS request opens the details page with the given gameId; KEY_GO_RANKING
        // opens Home, passing the type on in KEY_TYPE.
        bridge.openNewPage("{\"type\":\"GAME_DETAILS\",\"gameId\":3}");
        Screen.later(10);
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));
        bridge.openNewPage("{\"type\":\"KEY_GO_RANKING\"}");
        Screen.later(10);
        Intent tab = shadowOf(web).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("KEY_GO_RANKING", tab.getStringExtra("KEY_TYPE"));

        // the guest has no verified identity, so the game start asks for it
        bridge.openGame("{\"id\":1}");
        Screen.waitFor("the real-name dialog", () -> web.getSupportFragmentManager().findFragmentByTag("RealNameInfoDialog") instanceof RealNameInfoDialog);

        bridge.showAd();
        // The ad's result comes back as JavaScript evaluated in the page, with '0' as the answer
        // here.
        assertEquals("adResult('0')", shadowOf(page).getLastEvaluatedJavascript());

        // isVisible true with functionType 0 shows the title bar's right-hand button; the share
        // data gives its title and URL.
        bridge.getRightTopButtonData("{\"isVisible\":true,\"functionType\":0,\"shareData\":{\"title\":\"任务\",\"url\":\"" + url + "\"}}");
        Screen.later(10);
        // Found by position: the third child of title_bar, then its second child, so a change in
        // that layout moves it.
        View share = ((ViewGroup) ((ViewGroup) web.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(1);
        assertTrue(share.isShown());
        share.performClick();
        Screen.later(10);
        assertTrue(web.getSupportFragmentManager().findFragmentByTag("ShareDialog") instanceof ShareDialog);

        web.findViewById(R.id.title_back).performClick();
        assertTrue(web.isFinishing());
    }
}
