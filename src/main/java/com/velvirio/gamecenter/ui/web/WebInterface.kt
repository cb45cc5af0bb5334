/*
 * Bridges a web page's JavaScript to native screens. Methods marked with JavascriptInterface are
 * called from the page and mostly post their work to the main-thread handler. They answer by
 * calling named page functions such as shareResult, adResult, authResult, immersionResult and
 * callFromNative through AgentWeb's JavaScript entry. The host activity sets the three listener
 * properties to react to title-bar, immersion and top-button requests, and should call
 * removeHandlerMessage when it goes away so queued posts do not run late.
 */
package com.velvirio.gamecenter.ui.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.velvirio.core.base.BaseActivity
import com.velvirio.gamecenter.dialog.RealNameInfoDialog
import com.velvirio.gamecenter.dialog.ShareDialog
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean
import com.velvirio.gamecenter.ui.web.bean.NewPageBean
import com.velvirio.gamecenter.ui.web.bean.ShareInfoBean
import com.velvirio.gamecenter.ui.web.UserAllInformation
import com.velvirio.gamecenter.ui.web.bean.WebRightTopButtonDataBean
import com.velvirio.gamecenter.utils.ShareUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import app.util.DeviceInfo
import app.util.PrefsHelper
import app.util.ScreenUtils
import com.velvirio.gamecenter.manager.UserManager
import app.helper.GameLauncher
import app.helper.SchemeRouter

class WebInterface(context: BaseActivity, agentWeb: AgentWeb?) {
    private var webView: AgentWeb? = agentWeb
    private var mContext: BaseActivity = context
    var listener: ((WebRightTopButtonDataBean?) -> Unit)? = null
    var titleBarListener: ((Boolean) -> Unit)? = null
    var immersionListener: ((String) -> Unit)? = null
    /**
     * Time in milliseconds of the last accepted showAd call, used for the two-second throttle.
     */
    private var adTime = 0L
    /**
     * Bound to the main looper because JavaScript-interface calls arrive on a background thread,
     * and UI work must run on the main thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Sends "success", "cancel" or "fail" to the page's shareResult. Does nothing when no AgentWeb
     * was given.
     */
    private fun initShareResult(result: String) {
        webView?.jsAccessEntrace?.quickCallJs("shareResult('$result')")
    }

    /**
     * Created on the first showAd call and bound to the host activity.
     */
    private val adSdk: TTAdNative by lazy {
        TTAdSdk.getAdManager().createAdNative(mContext)
    }

    /**
     * Reports to the page as a string: 0 after a load error or an unverified close, 1 after a
     * verified reward.
     */
    fun adResult(code: Int) {
        webView?.jsAccessEntrace?.quickCallJs("adResult('$code')")
    }

    /**
     * onStart sends nothing, so the page hears only the final share outcome.
     */
    private val webShareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            initShareResult("success")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            initShareResult("cancel")
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, error: Throwable?) {
            initShareResult("fail")
        }
    }


    @JavascriptInterface
    fun showToast(json: String) {
        // Toast display is handed to the main thread through ShowToastTask.
        handler.post(ShowToastTask(json))
    }

    @JavascriptInterface
    fun authDialog() {
        // The dialog is shown before it gets user info and the callback. Each result it reports
        // goes to the page's authResult.
        val realNameInfoDialog = RealNameInfoDialog()
        realNameInfoDialog.show(mContext.supportFragmentManager, "RealNameInfoDialog")
        realNameInfoDialog.setUserInfo(UserManager.getUserInfo())
        realNameInfoDialog.listener = {
            webView?.jsAccessEntrace?.quickCallJs("authResult('$it')")
        }
    }

    @JavascriptInterface
    fun getRightTopButtonData(json: String) {
        // A JSON null yields no bean, and then no listener is invoked.
        handler.post {
            val rightTopButtonDataBean: WebRightTopButtonDataBean? =
                Gson().fromJson(json, WebRightTopButtonDataBean::class.java)
            rightTopButtonDataBean?.let { dataBean ->
                listener?.invoke(dataBean)
            }
        }
    }

    @JavascriptInterface
    fun setImmersion(json: String?) {
        handler.post {
            // The status bar height is sent first so the page can pad its layout. A null json
            // stops after that step.
            getStatusBarHeight()
            immersionListener?.invoke(json ?: return@post)
        }
    }

    /**
     * Despite its name this returns nothing. The height, converted from pixels to dp, reaches the
     * page only through immersionResult.
     */
    fun getStatusBarHeight() {
        webView?.jsAccessEntrace?.quickCallJs(
            "immersionResult('${
                ScreenUtils.pxToDp(
                    ScreenUtils.getStatusBarHeight(mContext).toFloat()
                )
            }')"
        )
    }

    @JavascriptInterface
    fun setHideTitleBar(isHide: Boolean) {
        handler.post {
            titleBarListener?.invoke(isHide)
        }
    }

    @JavascriptInterface
    fun callToNative(content: String) {
        // The content argument is ignored. Any call pushes fresh user data back to the page.
        handler.post {
            refreshUserInfo()
        }
    }

    /**
     * Combines the stored user info, token and app version, and places their JSON inside single
     * quotes in the callFromNative script.
     */
    fun refreshUserInfo() {
        webView?.jsAccessEntrace?.apply {
            val userAllInformation = UserAllInformation().apply {
                userInfo =
                    PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java)
                token = PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN")
                versionName = DeviceInfo.getVersionName()
            }

            quickCallJs("callFromNative('${Gson().toJson(userAllInformation)}')")
        }

    }

    @JavascriptInterface
    fun showAd() {

        // ignore repeated requests within two seconds
        if (System.currentTimeMillis() - adTime < 2000) return
        // The timestamp is set before loading, so a second call is dropped even if the first load
        // fails. For example, calls at 0 ms and 1500 ms keep only the first, while a call at 2100
        // ms is accepted.
        adTime = System.currentTimeMillis()
        val adSlot = AdSlot.Builder()
            .setOrientation(TTAdConstant.VERTICAL)
            .setExpressViewAcceptedSize(500f, 500f)
            .setCodeId("YOUR_AD_CODE_ID")
            .build()
        // Only the cached-with-ad callback shows the video. A successful load alone does nothing,
        // and a load error reports 0 at once.
        adSdk.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                adResult(0)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

            }

            override fun onRewardVideoCached() {
            }

            // If the ad is null, no listener is set and nothing is shown, so the page receives no
            // adResult.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                ttRewardVideoAd?.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    // becomes 1 once the reward has been verified
                    private var rewardStatus = 0
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    // The close reports 1 only if onRewardVerify said verified. A skip or a video
                    // error leaves the value at 0.
                    override fun onAdClose() {
                        adResult(rewardStatus)
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(
                        verified: Boolean,
                        amount: Int,
                        name: String?,
                        errorCode: Int,
                        errorMessage: String?
                    ) {
                        if (verified) rewardStatus = 1
                    }

                    override fun onSkippedVideo() {

                    }
                })
                ttRewardVideoAd?.showRewardVideoAd(
                    mContext,
                    TTAdConstant.RitScenes.HOME_GET_BONUS,
                    "scenes_test"
                )
            }

        })
    }

    @JavascriptInterface
    fun openNewPage(json: String?) {
        handler.post {
            // A null json or a JSON null leads to no navigation. Type, url and gameId go to the
            // router unchanged.
            json?.let {
                val newPageBean = Gson().fromJson(it, NewPageBean::class.java)
                newPageBean?.let { bean ->
                    SchemeRouter.INSTANCE.navigate(mContext, bean.type, bean.url, bean.gameId)
                }
            }

        }
    }

    @JavascriptInterface
    fun share(json: String) {
        handler.post {
            val shareInfoBean = Gson().fromJson(json, ShareInfoBean::class.java)
            // A shareType of 0 shares a web page and 1 shares an image. Any other value does
            // nothing. The outcome returns through webShareListener.
            shareInfoBean?.let { bean ->
                when (bean.shareType) {
                    0 -> {
                        ShareUtils.shareWeb(mContext, bean, webShareListener)
                    }

                    1 -> {
                        ShareUtils.shareImage(mContext, bean, webShareListener)
                    }
                }
            }

        }
    }

    @JavascriptInterface
    fun shareDialog(json: String) {
        handler.post {
            val shareInfoBean = Gson().fromJson(json, ShareInfoBean::class.java)
            // Unlike share, this shows the dialog first, then passes it the info, and reports no
            // result to the page.
            shareInfoBean?.let { bean ->
                val shareDialog = ShareDialog()
                shareDialog.show(mContext.supportFragmentManager, "ShareDialog")
                shareDialog.setShareInfo(bean)
            }

        }
    }

    @JavascriptInterface
    fun openGame(json: String) {
        handler.post {
            val gameBean = Gson().fromJson(json, GameBean::class.java)
            // The parsed bean goes straight to the launcher, with the host activity as context.
            GameLauncher.startGame3(null, gameBean, mContext)
        }
    }

    @JavascriptInterface
    fun closeCurrentPage() {
        // finish runs only when the host is an AppCompatActivity. Otherwise the call does nothing.
        handler.post {
            (mContext as? AppCompatActivity)?.finish()
        }
    }

    fun removeHandlerMessage() {
        // A null token clears every pending post on the handler, including queued JavaScript
        // requests.
        handler.removeCallbacksAndMessages(null)
    }
}
