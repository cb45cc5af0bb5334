/*
 * Shows the signed-in user's real-name status and which of phone, QQ and WeChat are bound, and
 * runs the bind and unbind flows for them. refreshAuthStatus reads the stored status and then
 * calls refreshBindState, which toggles the views from UserManager's cached user. Unbinding runs
 * checkUnbind, then sendVerifyCode, then opens the phone verification screen. Binding QQ or WeChat
 * runs authorizePlatform, then the share SDK callback, then bindThirdParty, which saves the
 * returned accounts and redraws. All these flows share one lazy loading dialog, and the share SDK
 * must also get this activity's result, save-state and destroy events.
 */
package com.velvirio.gamecenter.ui.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.PrefsHelper
import app.util.ToastUtils2
import app.util.ScreenUtils
import app.util.SendRequestKt.sendApolloRequestFromWrapper
import app.gamecenter.api.ApiObserver
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.manager.UserManager
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.BindAccountMutation
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.SendVerificationMutation
import com.velvirio.gamecenter.UnbindCheckQuery
import com.velvirio.gamecenter.dialog.BaseLoadDialog
import com.velvirio.gamecenter.dialog.RealNameInfoDialog
import com.velvirio.gamecenter.type.LoginType
import com.velvirio.gamecenter.type.MessageTarget
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean
import com.velvirio.gamecenter.ui.setting.phone.BindPhoneActivity
import com.velvirio.gamecenter.ui.setting.phone.BindPhoneVerifyActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.apollographql.apollo.api.Response

class AccountSecurityActivity : BaseActivity() {

    companion object {
        /**
         * Launches the screen only when a context is given; a null context makes the call do
         * nothing.
         */
        fun start(context: Context?) {
            context?.run {
                val intent = Intent(this, AccountSecurityActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Shared by the check, verification and third-party bind requests; every failure, error or
     * cancel callback below dismisses it.
     */
    private val loadDialog by lazy { BaseLoadDialog() }
    /**
     * Built on first use and configured so that fetching platform user info asks for
     * authorization, which authorizePlatform relies on to get an openid and token.
     */
    private val umShareApi: UMShareAPI by lazy {
        UMShareAPI.get(this).apply {
            val config = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            setShareConfig(config)
        }
    }
    /**
     * Snapshot of UserManager's user, taken in refreshBindState; checkUnbind and sendVerifyCode
     * read the phone number from it, so it is only as fresh as the last refresh.
     */
    private var userInfo: UserInfoBean? = null

    /*
    0：未认证；1：已认证；2：认证失败；3：认证中；
     */
    private fun updateAuthStatus(status: Int?) {
        // Called both from refreshAuthStatus and from the real-name dialog's listener, so it only
        // changes this one label.
        val tvAuth = findViewById<TextView>(R.id.tvAccountSecurityAuthentication)!!
        // Any other value, including null, matches no branch and leaves the label's text and color
        // as they were.
        when (status) {
            0 -> {
                tvAuth.text = "未认证"
                tvAuth.setTextColor(ContextCompat.getColor(this, R.color.c_ffbd00))
            }
            1 -> {
                tvAuth.text = "已认证"
                tvAuth.setTextColor(ContextCompat.getColor(this, R.color.c_333333))
            }
            2 -> {
                tvAuth.text = "认证失败"
                tvAuth.setTextColor(ContextCompat.getColor(this, R.color.c_ed4014))
            }
            3 -> {
                tvAuth.text = "认证中"
                tvAuth.setTextColor(ContextCompat.getColor(this, R.color.c_ffbd00))
            }
        }
    }
    override fun getLayoutId() = R.layout.activity_accout_security

    override fun useCustomContentView() = false

    /**
     * Initial draw; the same refresh runs again from onNewIntent.
     */
    override fun init() {
        refreshAuthStatus()
    }

    private fun refreshAuthStatus() {
        // The auth status comes from the object stored under this key. Bind state comes from
        // UserManager.
        val info = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java)
        // A stored object with no authInfo passes null, which updateAuthStatus ignores.
        updateAuthStatus(info.authInfo?.status)
        refreshBindState()

    }

    private fun refreshBindState() {
        userInfo = UserManager.getUserInfo()
        // When signed out, the three bind rows are hidden and nothing else on the screen is
        // updated.
        if (!UserManager.isLogin()) {
            ScreenUtils.setGone(findViewById(R.id.clAccountSecurityPhone))
            ScreenUtils.setGone(findViewById(R.id.clAccountSecurityQQ))
            ScreenUtils.setGone(findViewById(R.id.clAccountSecurityWechat))
            return
        }
        val phoneNumber = userInfo?.phoneNumber ?: ""
        val wechat = userInfo?.wechat ?: ""
        val qq = userInfo?.qq ?: ""
        // Masking needs at least 11 characters: for 13812345678 it keeps the first three and
        // everything from index 7, giving 138****5678; a shorter non-empty number leaves the
        // label's previous text.
        if (phoneNumber.length >= 11) {
            // Hide the middle digits of the phone number
            val tvPhone = findViewById<TextView>(R.id.tvPhone)!!
            tvPhone.text = "${phoneNumber.substring(0, 3)}****${phoneNumber.substring(7)}"
        }
        // For each account, either its bind button shows (value empty) or its arrow and bound
        // label show (value set), never both.
        val tvBindPhone = findViewById<TextView>(R.id.tvBindPhone)!!
        if (phoneNumber.isEmpty()) ScreenUtils.setVisible(tvBindPhone) else ScreenUtils.setGone(
            tvBindPhone
        )
        val tvBindWechat = findViewById<TextView>(R.id.tvBindWechat)!!
        if (wechat.isEmpty()) ScreenUtils.setVisible(tvBindWechat) else ScreenUtils.setGone(
            tvBindWechat
        )
        val tvBindQQ = findViewById<TextView>(R.id.tvBindQQ)!!
        if (qq.isEmpty()) ScreenUtils.setVisible(tvBindQQ) else ScreenUtils.setGone(tvBindQQ)
        val ivPhoneArrow = findViewById<ImageView>(R.id.ivPhoneArrow)!!
        if (phoneNumber.isNotEmpty()) ScreenUtils.setVisible(ivPhoneArrow) else ScreenUtils.setGone(
            ivPhoneArrow
        )
        val tvPhone = findViewById<TextView>(R.id.tvPhone)!!
        if (phoneNumber.isNotEmpty()) ScreenUtils.setVisible(tvPhone) else ScreenUtils.setGone(tvPhone)
        val ivQQArrow = findViewById<ImageView>(R.id.ivQQArrow)!!
        if (qq.isNotEmpty()) ScreenUtils.setVisible(ivQQArrow) else ScreenUtils.setGone(ivQQArrow)
        val tvQQBindSucess = findViewById<TextView>(R.id.tvQQBindSucess)!!
        if (qq.isNotEmpty()) ScreenUtils.setVisible(tvQQBindSucess) else ScreenUtils.setGone(
            tvQQBindSucess
        )
        val ivWechatArrow = findViewById<ImageView>(R.id.ivWechatArrow)!!
        if (wechat.isNotEmpty()) ScreenUtils.setVisible(ivWechatArrow) else ScreenUtils.setGone(
            ivWechatArrow
        )
        val tvWechatBindSucess = findViewById<TextView>(R.id.tvWechatBindSucess)!!
        if (wechat.isNotEmpty()) ScreenUtils.setVisible(tvWechatBindSucess) else ScreenUtils.setGone(
            tvWechatBindSucess
        )
        // Rows are enabled for unbinding only when that account is bound; an unbound account is
        // handled by the bind button instead.
        val clAccountSecurityPhone = findViewById<ConstraintLayout>(R.id.clAccountSecurityPhone)!!
        clAccountSecurityPhone.isEnabled = phoneNumber.isNotEmpty()
        val clAccountSecurityQQ = findViewById<ConstraintLayout>(R.id.clAccountSecurityQQ)!!
        clAccountSecurityQQ.isEnabled = qq.isNotEmpty()
        val clAccountSecurityWechat = findViewById<ConstraintLayout>(R.id.clAccountSecurityWechat)!!
        clAccountSecurityWechat.isEnabled = wechat.isNotEmpty()
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.titleBar)!!.bindActivity(this)

        findViewById<TextView>(R.id.tvBindPhone)!!.setOnClickListener {
            // Opens the phone bind screen in bind mode with no number.
            BindPhoneActivity.start(this, "bind", "")
        }

        findViewById<TextView>(R.id.tvBindQQ)!!.setOnClickListener {
            authorizePlatform(SHARE_MEDIA.QQ)
        }

        findViewById<TextView>(R.id.tvBindWechat)!!.setOnClickListener {
            authorizePlatform(SHARE_MEDIA.WEIXIN)
        }

        // Row clicks start the unbind flow, and fire only when refreshBindState enabled the row.
        findViewById<ConstraintLayout>(R.id.clAccountSecurityPhone)!!.setOnClickListener {
            checkUnbind(LoginType.PHONE)
        }

        findViewById<ConstraintLayout>(R.id.clAccountSecurityWechat)!!.setOnClickListener {
            checkUnbind(LoginType.WECHAT)
        }

        findViewById<ConstraintLayout>(R.id.clAccountSecurityQQ)!!.setOnClickListener {
            checkUnbind(LoginType.QQ)
        }
        findViewById<ConstraintLayout>(R.id.clAccountSecurityAuthentication)!!.setOnClickListener {
            val dialog = RealNameInfoDialog()
            dialog.show(supportFragmentManager, "RealNameInfoDialog")
            dialog.setUserInfo(UserManager.getUserInfo())
            // The listener pushes the new status straight into the label without re-reading the
            // stored object.
            dialog.listener = { updateAuthStatus(it) }
        }
    }

    // Unbinding is confirmed by a code sent to the bound phone number
    private fun checkUnbind(type: LoginType) {
        // Unbinding of any type, the phone included, is refused locally when no phone is bound,
        // because the code can only be sent to that number.
        if (userInfo?.phoneNumber.isNullOrEmpty()) {
            ToastUtils2.showToast("需要先绑定手机号")
            return
        }
        loadDialog.show(supportFragmentManager, "BaseLoadDialog")
        loadDialog.setMessage("请稍等...")
        loadDialog.showLoading()
        // On a true result the dialog stays up so sendVerifyCode can reuse it; a false or missing
        // unbindCheck result dismisses it with no message.
        sendApolloRequestFromWrapper(
            this,
            GameApi.unbindCheckBind(type),
            object : ApiObserver<Response<UnbindCheckQuery.Data>>() {
                override fun onSuccess(response: Response<UnbindCheckQuery.Data>?) {
                    if (response?.data()?.unbindCheck() == true) {
                        sendVerifyCode(type)
                    } else {
                        loadDialog.dismiss()
                    }
                }

                override fun onFailure(e: ApiException?) {
                    e?.errorMessage?.apply {
                        ToastUtils2.showToast(this)
                    }
                    loadDialog.dismiss()
                }

                override fun onComplete() {
                }

            })
    }

    private fun sendVerifyCode(type: LoginType) {
        // checkUnbind already required a non-empty number when the flow began, so the empty
        // fallback applies only if the snapshot changed meanwhile.
        val phoneNumber = userInfo?.phoneNumber ?: ""
        sendApolloRequestFromWrapper(
            this,
            GameApi.sendVerification(phoneNumber, MessageTarget.EXIST),
            object : ApiObserver<Response<SendVerificationMutation.Data>>() {
                override fun onSuccess(response: Response<SendVerificationMutation.Data>?) {
                    loadDialog.dismiss()
                    // Picks the mode string the verification screen opens with; any other
                    // LoginType gives an empty string.
                    val bindType = when (type) {
                        LoginType.PHONE -> "reset1"
                        LoginType.QQ -> "unbindQQ"
                        LoginType.WECHAT -> "unbindWechat"
                        else -> ""
                    }
                    BindPhoneVerifyActivity.start(
                        this@AccountSecurityActivity,
                        bindType,
                        userInfo?.phoneNumber ?: ""
                    )
                }

                override fun onFailure(e: ApiException?) {
                    e?.errorMessage?.apply {
                        ToastUtils2.showToast(this)
                    }
                    loadDialog.dismiss()
                }

                override fun onComplete() {
                }
            })
    }

    private fun authorizePlatform(platform: SHARE_MEDIA) {
        // Stops before showing the loading dialog if the target app is not installed.
        if (!umShareApi.isInstall(this, platform)) {
            ToastUtils2.showToast("应用未安装")
            return
        }
        loadDialog.show(supportFragmentManager, "BaseLoadDialog")
        loadDialog.setMessage("请稍等...")
        loadDialog.showLoading()
        umShareApi.getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(share: SHARE_MEDIA?) {
            }

            // Only QQ and WeChat results go on to binding; a null or other platform does nothing
            // here.
            override fun onComplete(share: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
                if (share != null) {
                    when (share) {
                        SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN -> bindThirdParty(map, share)
                        else -> {
                        }
                    }
                }
            }

            override fun onError(share: SHARE_MEDIA?, action: Int, e: Throwable?) {
                e?.message?.apply {
                    ToastUtils2.showToast(this)
                }
                loadDialog.dismiss()
            }

            override fun onCancel(share: SHARE_MEDIA?, action: Int) {
                ToastUtils2.showToast("授权取消")
                loadDialog.dismiss()
            }

        })
    }

    private fun bindThirdParty(map: MutableMap<String, String>?, share: SHARE_MEDIA) {
        // Any platform other than QQ is treated as WeChat; authorizePlatform only passes these two
        // through.
        val loginType = if (share == SHARE_MEDIA.QQ) LoginType.QQ else LoginType.WECHAT
        // Missing keys become empty strings and are still sent to the server.
        val openId = map?.get("openid") ?: ""
        val accessToken = map?.get("accessToken") ?: ""
        sendApolloRequestFromWrapper(
            this,
            GameApi.bindAccount(loginType, openId, accessToken),
            object : ApiObserver<Response<BindAccountMutation.Data>>() {
                override fun onSuccess(response: Response<BindAccountMutation.Data>?) {
                    // Overwrites the cached user's three bound values with those in the response,
                    // so a missing field clears that account locally; if no user is cached,
                    // nothing is saved or redrawn.
                    val wrapper = UserManager.getUserInfo()
                    if (wrapper != null) {
                        val userInfo = response?.data()?.bindAccount()?.fragments()?.userInfo()
                        wrapper.phoneNumber = userInfo?.phoneNumber()
                        wrapper.wechat = userInfo?.wechat()
                        wrapper.qq = userInfo?.qq()
                        UserManager.saveUserInfo(wrapper)
                        // Redraws after saving, because refreshBindState re-reads UserManager and
                        // resets the userInfo snapshot.
                        refreshBindState()
                        loadDialog.setMessage("绑定成功")
                        loadDialog.finishLoading()
                    }
                }

                override fun onFailure(e: ApiException?) {
                    e?.errorMessage?.apply {
                        ToastUtils2.showToast(this)
                    }
                    loadDialog.dismiss()
                }

                override fun onComplete() {
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Closes any loading dialog still shown when the screen returns to the foreground, such as
        // after the verification screen that sendVerifyCode opens.
        loadDialog.dismiss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-reads the auth status and bind state when an existing instance receives a new intent.
        refreshAuthStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the share SDK save its own state along with the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The platform apps return authorization through activity results; the share SDK receives
        // them here and passes them to the listener set in authorizePlatform.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
