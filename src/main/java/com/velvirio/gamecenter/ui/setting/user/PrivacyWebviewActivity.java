/*
 * Shows a single web page in a WebView under a title bar, with a back button that closes the
 * screen. Callers launch it through goWebView, which passes a URL and a title, or startWebView,
 * which passes only a URL. onCreate inflates the binding, then reads both extras from the
 * launching Intent, loads the URL and keeps all later link navigation inside the same WebView.
 */
package com.velvirio.gamecenter.ui.setting.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityPrivateWebViewBinding;

import app.util.LogUtil;

public class PrivacyWebviewActivity extends Activity {

    /**
     * This field is assigned in onCreate before initWebView and initCloseListener run, because
     * both dereference it.
     */
    public ActivityPrivateWebViewBinding binding;
    private String url;
    /**
     * The key strings are private, so launching this screen must go through the two static
     * starters.
     */
    private static final String KEY_URL = "PRIVACY_WEBVIEW_KEY_RUL";
    private static final String KEY_TITLE = "PRIVACY_WEBVIEW_KEY_TITLE";

    private void initCloseListener() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initWebView() {
        Intent intent = getIntent();
        LogUtil.logInfo("initWebView====intent==" + intent);
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            String title = intent.getStringExtra(KEY_TITLE);
            // An empty or missing title leaves the layout's own title text in place, which is what
            // startWebView always gets.
            if (!TextUtils.isEmpty(title)) {
                binding.titleText.setText(title);
            }
        }
        binding.webView.loadUrl(url);


        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlText) {
                LogUtil.logInfoWithTag("", "shouldOverrideUrlLoading==url==" + urlText);
                view.loadUrl(urlText);
                return true;
            }
        });
    }


    public static void startWebView(Context context, String url) {
        Intent intent = new Intent(context, PrivacyWebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen. goWebView sets the
        // same flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtil.logInfo("goWebView==" + url + "==intent==" + intent);
        context.startActivity(intent);
    }

    public static void goWebView(Context context, String url, String title) {
        LogUtil.logInfo("goWebView==" + url);
        Intent intent = new Intent(context, PrivacyWebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_web_view);
        initWebView();
        initCloseListener();
    }
}
