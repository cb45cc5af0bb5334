/*
 * Full-screen activity that loads a game URL in a WebView and reports play time when it leaves the
 * foreground. startH5GameActivity packs the URL and game id into the intent. onCreate records a
 * start time, inflates the layout, reads those extras and loads the page, then builds a
 * GameH5Presenter. Every onPause sends a play-game mutation through that presenter with the game
 * id and the start time from onCreate.
 */
package com.velvirio.gamecenter.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityH5GameWebviewBindingImpl;
import com.velvirio.gamecenter.ui.game.mvp.GameH5Contract;
import com.velvirio.gamecenter.ui.game.mvp.GameH5Presenter;

public class GameWebviewActivity extends Activity implements GameH5Contract.View {
    /**
     * Webview的地址链接
     */

    private static final String PRIVACY_WEBVIEW_KEY_URL = "PRIVACY_WEBVIEW_KEY_RUL";

    /**
     * Webview的标题
     */
    private static final String PRIVACY_WEBVIEW_KEY_TITLE = "PRIVACY_WEBVIEW_KEY_TITLE";
    /**
     * Intent extra key for the game id; the launcher and initWebView both use these constants, so
     * the write and read keys always match.
     */
    private static final String PRIVACY_WEBVIEW_KEY_GAME_ID = "PRIVACY_WEBVIEW_KEY_GAME_ID";
    private String mWebPageUrl;
    /**
     * Generated data-binding object set in onCreate; initWebView and initListener read views from
     * it, so both must run after setContentView.
     */
    ActivityH5GameWebviewBindingImpl binding;
    private GameH5Presenter gameH5Presenter;
    private int gameId;
    private long startTimeLong = 0L;
    /**
     * Set once in onCreate and never updated, so it stays the creation time across every pause and
     * resume.
     */
    private long startTime = 0;

    public static void startH5GameActivity(Context context, String webUrl, int game) {
        Intent intent = new Intent(context, GameWebviewActivity.class);
        intent.putExtra(PRIVACY_WEBVIEW_KEY_URL, webUrl);
        intent.putExtra(PRIVACY_WEBVIEW_KEY_GAME_ID, game);
        // NEW_TASK lets this start from a non-Activity Context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtil.i("goWebView==" + webUrl + "==intent==" + intent + "==gameId==" + game);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        startTimeLong = System.currentTimeMillis();
        startTime = startTimeLong;
        LogUtil.i("onCreate==startTimeLong==" + startTimeLong + "==startTime==" + startTime);
        // The fullscreen window flag is set before the content view is inflated, so the first
        // layout already covers the status bar area.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_game_webview);
        initWebView();
        initListener();
        // The presenter is created here, before any onPause can run, because onPause calls it
        // unconditionally.
        gameH5Presenter = new GameH5Presenter(this);
    }

    private void initWebView() {
        Intent data = getIntent();
        LogUtil.i("initWebView====intent==" + data);
        if (data != null) {
            mWebPageUrl = data.getStringExtra(PRIVACY_WEBVIEW_KEY_URL);
            // A missing game id reads as 0 and is later reported as such.
            gameId = data.getIntExtra(PRIVACY_WEBVIEW_KEY_GAME_ID, 0);
        }
        binding.prvacyWebviewContent.requestFocus();
        binding.prvacyWebviewContent.setHorizontalScrollBarEnabled(false);
        binding.prvacyWebviewContent.setVerticalScrollBarEnabled(false);
        binding.prvacyWebviewContent.setVerticalScrollbarOverlay(true);
        binding.prvacyWebviewContent.setWebViewClient(new WebViewClient() {
            // Every link is loaded in this same WebView instead of being handed to an outside
            // browser, which keeps the game inside the activity.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = binding.prvacyWebviewContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.prvacyWebviewContent.loadUrl(mWebPageUrl);
    }

    private void initListener() {
        binding.fusionMediaBackBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("onResume====gameId==" + gameId + "==startTime==" + startTime);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i("onPause====gameId==" + gameId + "==startTime==" + startTime);
        // Worked example: an activity created at 1000 ms, paused at 5000, resumed and paused again
        // at 9000 sends two mutations, both with start 1000, ending at 5000 and 9000.
        gameH5Presenter.sendPlayGame(gameId, startTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onEmpty(Object msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }
}
