package com.velvirio.gamecenter.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

/** A web page asks for a reward video; the ad SDK has none, so the page hears the result 0. */
@RunWith(RobolectricTestRunner.class)
public class WebRewardAdTest {
    @Test
    public void aPagesRewardVideoWithNoAdAnswersZero() {
        TestServer.start();
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("KEY_WEB_URL", "http://127.0.0.1/h5/task.html")).setup().get();
        WebView webView = page.getAgentWeb().getWebView();
        ((WebInterface) shadowOf(webView).getJavascriptInterface("android")).showAd();
        assertEquals("adResult('0')", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
