// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): runs JavaScript in the page.
package com.just.agentweb;

import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls method with the given string arguments; a method given as a whole call runs as is. */
    public void quickCallJs(String method, String... params) {
        if (webView == null || method == null) {
            return;
        }
        StringBuilder js = new StringBuilder(method);
        if (!method.contains("(")) {
            js.append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append('\'').append(params[i].replace("'", "\\'")).append('\'');
            }
            js.append(')');
        }
        webView.evaluateJavascript(js.toString(), null);
    }
}
