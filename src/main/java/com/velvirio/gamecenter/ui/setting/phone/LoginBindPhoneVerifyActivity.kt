/*
 * Uses the same verify layout as BindPhoneVerifyActivity but has a single path: it binds the phone
 * from the intent extra with the typed code, copies only the answered phone number into the stored
 * user and closes back to whichever page started it. A failure leaves the page open with the
 * server's message.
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
import com.apollographql.apollo.api.Response
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.BindAccountMutation
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.manager.UserManager
import com.velvirio.gamecenter.type.LoginType

/**
 * 绑定手机号：输入发到该手机的验证码，绑定到当前账号
 */
class LoginBindPhoneVerifyActivity : BaseActivity() {
    /**
     * The phone is only shown and sent; an absent extra reads as an empty string.
     */
    private val phone: String by lazy { intent.getStringExtra(KEY_PHONE) ?: "" }

    override fun getLayoutId(): Int = R.layout.activity_login_bind_phone_verify

    override fun init() {
        // No title or button text is set here, so the layout's own text shows.
        findViewById<TitleBar>(R.id.titleBar)!!.bindActivity(this)
        findViewById<TextView>(R.id.tvPhone)!!.text = phone
        findViewById<TextView>(R.id.tvBindPhone)!!.setOnClickListener { bindPhone() }
    }

    private fun bindPhone() {
        val code = findViewById<EditText>(R.id.etCode)!!.text.toString().trim()
        // Input of only spaces trims to empty and stops here with a prompt, so nothing is sent.
        if (code.isEmpty()) {
            ToastUtils2.showTransparentGrayToast("请输入验证码")
            return
        }
        sendApolloRequestFromWrapper(
            this,
            GameApi.bindAccount(LoginType.PHONE, phone, code),
            object : ApiObserver<Response<BindAccountMutation.Data>>() {
                override fun onSuccess(response: Response<BindAccountMutation.Data>?) {
                    val userInfo = response?.data()?.bindAccount()?.fragments()?.userInfo()
                    val wrapper = UserManager.getUserInfo()
                    // Without a stored user the binding is only toasted; nothing is saved.
                    if (wrapper != null) {
                        wrapper.phoneNumber = userInfo?.phoneNumber()
                        UserManager.saveUserInfo(wrapper)
                    }
                    ToastUtils2.showTransparentGrayToast("绑定成功")
                    finish()
                }

                override fun onFailure(e: ApiException?) {
                    e?.errorMessage?.let { ToastUtils2.showToast(it) }
                }

                override fun onComplete() {
                }
            })
    }

    companion object {
        private const val KEY_PHONE = "KEY_PHONE"

        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, LoginBindPhoneVerifyActivity::class.java).putExtra(KEY_PHONE, phone))
        }
    }
}
