/*
 * Collects a phone number for binding a first phone or replacing the current one, then asks the
 * server to send a verification code to it. The extras set in start choose the page title and the
 * mode handed to BindPhoneVerifyActivity. In reset mode the reset token is passed through
 * unchanged. Typing enables the get-code button once the text is 11 characters long, and a click
 * checks the trimmed number before the request goes out. On success the verify screen opens while
 * this page stays on the back stack.
 */
package com.velvirio.gamecenter.ui.setting.phone

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.gamecenter.api.ApiObserver
import app.gamecenter.api.GameApi
import com.velvirio.core.utils.ProjectUtils
import app.helper.KeyboardUtils
import app.util.SendRequestKt.sendApolloRequestFromWrapper
import app.util.ToastUtils2
import com.apollographql.apollo.api.Response
import com.gyf.immersionbar.ImmersionBar
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.SendVerificationMutation
import com.velvirio.gamecenter.type.MessageTarget

/**
 * 绑定或更换手机号页面
 */
class BindPhoneActivity : BaseActivity() {
    /**
     * Falls back to bind mode when the activity is launched without the type extra.
     */
    private val pageType: String by lazy {
        intent?.getStringExtra(TYPE) ?: TYPE_BIND
    }

    /**
     * Empty when absent, for example in bind mode, where the token is never read.
     */
    private val resetToken: String by lazy {
        intent?.getStringExtra(RESET_TOKEN) ?: ""
    }

    companion object {
        const val RESET_TOKEN = "resetToken"
        const val TYPE = "type"

        const val TYPE_BIND = "bind"
        const val TYPE_RESET = "reset"

        /**
         * Pass TYPE_BIND or TYPE_RESET as type; other strings give an empty title and are treated
         * like reset on success.
         */
        fun start(context: Context, type: String, resetToken: String) {
            context.startActivity(
                Intent(
                    context,
                    BindPhoneActivity::class.java
                ).putExtra(RESET_TOKEN, resetToken)
                    .putExtra(TYPE, type)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * The title bar lookup uses !!, so the layout must contain toolbar, tvTitle and etPhone or
     * this crashes during init.
     */
    private fun setupViews() {
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById<TitleBar>(R.id.toolbar)!!)
            .statusBarDarkFont(true, 0.2f)
            .init()

        findViewById<TextView>(R.id.tvTitle)!!.text = when (pageType) {
            TYPE_BIND -> "绑定手机号"
            TYPE_RESET -> "更换新手机号"
            else -> ""
        }

        findViewById<TitleBar>(R.id.toolbar)!!.bindActivity(this)
        // Opens the soft keyboard on the phone field straight away so the user can type without
        // tapping it.
        KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.etPhone)!!)
    }

    override fun init() {
        setupViews()
    }

    override fun initData() {
        findViewById<EditText>(R.id.etPhone)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Re-evaluates the button on every edit, using the raw text, which may still hold
                // spaces.
                updateGetCodeButton(sequence)
            }

            override fun afterTextChanged(edit: Editable?) {
            }
        })

        findViewById<TextView>(R.id.tvLoginGetCode)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val phone = findViewById<EditText>(R.id.etPhone)!!.text.toString().trim()
                // The length check only gates the button, so a real format check is still needed
                // here on the trimmed value.
                if (!ProjectUtils.isPhoneNumber(phone)) {
                    ToastUtils2.showTransparentGrayToast("请输入正确的手机号码")
                    return
                }
                requestVerificationCode(phone)
            }
        })
    }

    private fun requestVerificationCode(phone: String) {
        sendApolloRequestFromWrapper(
            this,
            GameApi.sendVerification(
                phone = phone,
                messageTarget = MessageTarget.NOTEXIST
            ),
            object : ApiObserver<Response<SendVerificationMutation.Data>>() {
                override fun onSuccess(response: Response<SendVerificationMutation.Data>?) {
                    // Any success callback navigates without inspecting the response body; bind
                    // mode uses "bindPhone", and every other type uses "reset2" and carries
                    // resetToken.
                    when (pageType) {
                        TYPE_BIND ->
                            BindPhoneVerifyActivity.start(this@BindPhoneActivity, "bindPhone", phone)
                        else ->
                            BindPhoneVerifyActivity.start(
                                this@BindPhoneActivity,
                                "reset2",
                                phone,
                                resetToken
                            )
                    }
                }

                override fun onFailure(e: ApiException?) {
                    // Failures without an error message are silent.
                    e?.errorMessage?.let {
                        ToastUtils2.showToast(it)
                    }
                }

                override fun onComplete() {
                }
            }
        )
    }

    private fun updateGetCodeButton(sequence: CharSequence?) {
        (findViewById<TextView>(R.id.tvLoginGetCode)!!).apply {
            // Exactly 11 characters enable and highlight the button; 10 or 12 disable it, and a
            // null sequence compares as false.
            isEnabled = sequence?.length == 11
            isSelected = sequence?.length == 11
        }
    }

}
