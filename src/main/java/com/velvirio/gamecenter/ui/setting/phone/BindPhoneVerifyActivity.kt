/*
 * Reads its path, phone and reset token from intent extras, labels the shared verify layout for
 * that path, and on submit sends the matching GraphQL mutation through send. Every path but reset1
 * ends in done, which copies the server's phone, QQ and WeChat bindings into the stored user and
 * returns to account security. reset1 instead passes the answered check token on to
 * BindPhoneActivity, and the reset2 step reads a token back from the RESET_TOKEN extra.
 */
package com.velvirio.gamecenter.ui.setting.phone

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.gamecenter.api.ApiObserver
import app.gamecenter.api.GameApi
import app.util.SendRequestKt.sendApolloRequestFromWrapper
import app.util.ToastUtils2
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.fragment.UserInfo
import com.velvirio.gamecenter.manager.UserManager
import com.velvirio.gamecenter.type.LoginType
import com.velvirio.gamecenter.ui.security.AccountSecurityActivity

/**
 * 验证码页：输入发到该手机的验证码。bindPhone 绑定手机号；reset1 验证原手机号后去填新手机号；
 * reset2 换成新手机号；unbindQQ / unbindWechat 解绑。完成后回到账号与安全页。
 */
class BindPhoneVerifyActivity : BaseActivity() {
    /**
     * Lazy, so the extras are read on first use, once the intent is set; a missing extra reads as
     * an empty string, and an unknown or empty type falls to the bind path.
     */
    private val type: String by lazy { intent.getStringExtra(KEY_TYPE) ?: "" }
    private val phone: String by lazy { intent.getStringExtra(KEY_PHONE) ?: "" }
    /**
     * Only the reset2 path uses it; start defaults it to an empty string for the other paths.
     */
    private val resetToken: String by lazy { intent.getStringExtra(BindPhoneActivity.RESET_TOKEN) ?: "" }

    override fun getLayoutId(): Int = R.layout.activity_login_bind_phone_verify

    override fun init() {
        // The layout is the bind page's; each path names its own step and action.
        val (title, action) = when (type) {
            "reset1" -> "验证原手机号" to "下一步"
            "reset2" -> "更换新手机号" to "确定"
            "unbindQQ" -> "解绑QQ" to "解绑"
            "unbindWechat" -> "解绑微信" to "解绑"
            else -> "绑定手机号" to "绑定"
        }
        findViewById<TitleBar>(R.id.titleBar)!!.bindActivity(this).setTitle(title)
        findViewById<TextView>(R.id.tvPhone)!!.text = phone
        findViewById<TextView>(R.id.tvBindPhone)!!.text = action
        findViewById<TextView>(R.id.tvBindPhone)!!.setOnClickListener { verify() }
    }

    private fun verify() {
        val code = findViewById<EditText>(R.id.etCode)!!.text.toString().trim()
        // Input of only spaces trims to empty and stops here with a prompt, so nothing is sent.
        if (code.isEmpty()) {
            ToastUtils2.showTransparentGrayToast("请输入验证码")
            return
        }
        when (type) {
            "reset1" -> send(GameApi.changePhoneCheck(code)) {
                // reset1 leaves the stored user alone: it hands the check token, or an empty
                // string when the answer has none, to BindPhoneActivity and closes, so back does
                // not return to this step.
                BindPhoneActivity.start(this, BindPhoneActivity.TYPE_RESET, it.data()?.changePhoneCheck()?.checkToken() ?: "")
                finish()
            }
            "reset2" -> send(GameApi.changePhone(resetToken, phone, code)) { done(it.data()?.changePhone()?.fragments()?.userInfo()) }
            "unbindQQ", "unbindWechat" -> send(GameApi.unbindAccount(if (type == "unbindQQ") LoginType.QQ else LoginType.WECHAT, code)) {
                done(it.data()?.unbindAccount()?.fragments()?.userInfo())
            }
            else -> send(GameApi.bindAccount(LoginType.PHONE, phone, code)) { done(it.data()?.bindAccount()?.fragments()?.userInfo()) }
        }
    }

    /** The stored user takes the bindings the server answers; account security shows them again. */
    private fun done(userInfo: UserInfo?) {
        // With no stored user nothing is saved, but the toast and the return to account security
        // still happen.
        UserManager.getUserInfo()?.let {
            it.phoneNumber = userInfo?.phoneNumber()
            it.qq = userInfo?.qq()
            it.wechat = userInfo?.wechat()
            UserManager.saveUserInfo(it)
        }
        ToastUtils2.showTransparentGrayToast("操作成功")
        // CLEAR_TOP with SINGLE_TOP reuses an account security page already in the task and closes
        // the pages above it, instead of stacking a new copy.
        startActivity(Intent(this, AccountSecurityActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    /**
     * Wraps one Apollo call: a non-null response goes to onDone, a failure shows its error message
     * when it has one, and a null response or message does nothing, so the page stays open for
     * another try.
     */
    private fun <T> send(call: ApolloCall<T>, onDone: (Response<T>) -> Unit) {
        sendApolloRequestFromWrapper(this, call, object : ApiObserver<Response<T>>() {
            override fun onSuccess(response: Response<T>?) {
                response?.let(onDone)
            }

            override fun onFailure(e: ApiException?) {
                e?.errorMessage?.let { ToastUtils2.showToast(it) }
            }

            override fun onComplete() {
            }
        })
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_PHONE = "KEY_PHONE"

        /**
         * type picks the path; resetToken is written under BindPhoneActivity's RESET_TOKEN key,
         * the same key this page reads it back from.
         */
        fun start(context: Context, type: String, phone: String, resetToken: String = "") {
            context.startActivity(Intent(context, BindPhoneVerifyActivity::class.java)
                .putExtra(KEY_TYPE, type).putExtra(KEY_PHONE, phone)
                .putExtra(BindPhoneActivity.RESET_TOKEN, resetToken))
        }
    }
}
