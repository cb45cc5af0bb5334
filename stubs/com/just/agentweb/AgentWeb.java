// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): a WebView wrapper with history
// back and JavaScript calls.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;
    private final JsAccessEntrace jsAccessEntrace;

    public AgentWeb(WebView webView) {
        this.webView = webView;
        this.jsAccessEntrace = new JsAccessEntrace(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }
}
