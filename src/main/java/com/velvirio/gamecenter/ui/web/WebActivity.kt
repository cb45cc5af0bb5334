/*
 * Shows a web page inside an activity built on BaseWebActivity, taking its URL from the
 * "KEY_WEB_URL" extra that open sets and passing it through ProjectUtils.getWebUrl. Page progress
 * and title callbacks update the title bar. bindListeners links the back button to the web history
 * and lets page script, through the JS bridge, set the right-hand share button, the system bar
 * styling and whether the title bar shows. A login event delivered on the main thread asks the
 * bridge to refresh user info, and it only arrives after init has registered with the event bus.
 */
package com.velvirio.gamecenter.ui.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.velvirio.core.utils.ProjectUtils
import app.util.ScreenUtils
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.dialog.ShareDialog
import com.velvirio.gamecenter.ui.web.bean.ImmersionBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebActivity : BaseWebActivity() {

    override fun getPageUrl(): String? {
        return ProjectUtils.getWebUrl(intent?.getStringExtra("KEY_WEB_URL"))
    }

    override fun getContentContainer(): ViewGroup {
        return findViewById<ViewGroup>(R.id.ll_web)!!
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        findViewById<TitleBar>(R.id.title_bar)!!
            .setProgressFinished(newProgress == 100)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Titles longer than 15 characters are cut to their first 15 plus "...", so a 20-character
        // title shows as 18 characters. A title of exactly 15 characters stays whole, and a null
        // title is passed on as null.
        findViewById<TitleBar>(R.id.title_bar)!!
            .setTitle(if ((title?.length ?: 0) > 15) title!!.substring(0, 15) + "..." else title)
    }

    public override fun bindListeners() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)!!
        titleBar.findViewById<ImageView?>(R.id.title_back)!!.setOnClickListener { v ->
            val agentWeb = getAgentWeb()
            if (agentWeb != null) {
                // When back() returns false the activity finishes. If getAgentWeb returns null,
                // the tap does nothing.
                if (!agentWeb.back()) {
                    finish()
                }
            }
        }

        getJsBridge().listener = { bean ->
            if (bean != null) {
                // Only functionType 0 gets the share icon and a working click. Any other type
                // clears the icon to 0, and its click does nothing.
                titleBar.setRightVisible(bean.isVisible)
                    .setRightIcon(if (bean.functionType == 0) R.mipmap.icon_share_black else 0)
                    .setRightClickListener(View.OnClickListener { v ->
                        if (bean.functionType == 0) {
                            val dialog = ShareDialog()
                            dialog.show(supportFragmentManager, "ShareDialog")
                            dialog.setShareInfo(bean.shareData)
                        }
                    })
            }
        }

        getJsBridge().immersionListener = { json ->
            val bean: ImmersionBean? = Gson().fromJson<ImmersionBean>(json, ImmersionBean::class.java)
            if (bean != null) {
                // The page's single dark flag sets both the status bar font and the navigation bar
                // icons. The navigation bar colour is always white.
                ImmersionBar.with(this)
                    .statusBarDarkFont(bean.isStatusBarDark)
                    .navigationBarDarkIcon(bean.isStatusBarDark)
                    .navigationBarColor(R.color.white)
                    .init()
            }
        }

        getJsBridge().titleBarListener = { visible ->
            val titleBar = findViewById<TitleBar>(R.id.title_bar)
            if (!visible) {
                // A false flag shows the title bar and a true flag hides it.
                ScreenUtils.setVisible(titleBar)
            } else {
                ScreenUtils.setGone(titleBar)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        getJsBridge().refreshUserInfo()
    }

    public override fun init() {
        super.init()
        registerEventBus()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * Both methods forward to open unchanged.
     */
    class Launcher {
        fun start(context: Context?, url: String?) = open(context, url)

        fun launch(context: Context?, url: String?) = open(context, url)
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        @JvmStatic
        fun open(context: Context?, url: String?) {
            // A null context makes open do nothing.
            if (context == null) {
                return
            }
            val target = Intent(context, WebActivity::class.java)
                .putExtra("KEY_WEB_URL", url)
            context.startActivity(target)
        }
    }
}
