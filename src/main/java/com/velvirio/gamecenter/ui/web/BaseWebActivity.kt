/*
 * Builds its WebView in code during init, adds it to the subclass's container at full size, wraps
 * it in AgentWeb and exposes a WebInterface to the page before loading getPageUrl. Subclasses hook
 * in through onProgressChanged and onReceivedTitle, forwarded from the chrome client, and through
 * bindListeners, which runs once the bridge exists and before the load. onDestroy releases the
 * bridge's handler messages and destroys the WebView.
 */
package com.velvirio.gamecenter.ui.web

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.just.agentweb.AgentWeb
import com.velvirio.core.base.BaseActivity

/**
 * A screen around one WebView: the subclass names the page and the container; the page gets the
 * JS bridge (WebInterface) as window.android, and back goes through the page history first.
 */
abstract class BaseWebActivity : BaseActivity() {
    private var agentWeb: AgentWeb? = null
    private lateinit var jsBridge: WebInterface

    abstract fun getPageUrl(): String?

    abstract fun getContentContainer(): ViewGroup

    open fun onProgressChanged(view: WebView?, newProgress: Int) {}

    open fun onReceivedTitle(view: WebView?, title: String?) {}

    protected open fun bindListeners() {}

    fun getAgentWeb(): AgentWeb? = agentWeb

    /**
     * Throws UninitializedPropertyAccessException if called before init has set jsBridge.
     */
    fun getJsBridge(): WebInterface = jsBridge

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun init() {
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                this@BaseWebActivity.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                this@BaseWebActivity.onReceivedTitle(view, title)
            }
        }
        getContentContainer().addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        agentWeb = AgentWeb(webView)
        jsBridge = WebInterface(this, agentWeb)
        // Registered before loadUrl, so the first page already sees window.android.
        webView.addJavascriptInterface(jsBridge, "android")
        bindListeners()
        val url = getPageUrl()
        // A null or empty url leaves the WebView blank.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // back() returning true means the page went back in its history; false, or no AgentWeb,
        // falls through to the normal back handling.
        if (agentWeb?.back() != true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // jsBridge is lateinit and set late in init, so it is checked before use.
        if (::jsBridge.isInitialized) {
            jsBridge.removeHandlerMessage()
        }
        agentWeb?.webView?.destroy()
        super.onDestroy()
    }
}
