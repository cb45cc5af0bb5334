/*
 * Login-flow screen that collects a phone number, asks the server to send a verification code to
 * it, and on confirmed success hands over to LoginBindPhoneVerifyActivity. The get-code button
 * starts disabled in init. The text watcher then toggles it whenever the field holds exactly 11
 * characters. Clicking it validates the trimmed number before sending. This page finishes itself
 * after handing off, so going back from the verify screen skips it.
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
 * 绑定手机号页面
 */
class LoginBindPhoneActivity : BaseActivity() {
    /**
     * Returns false to the base class, which changes how it installs the layout.
     */
    override fun useCustomContentView() = false

    override fun getLayoutId(): Int {
        return R.layout.activity_login_bind_phone
    }

    override fun init() {
        // Passes viewBar without !!, so the bar margin goes to whatever findViewById returns.
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById<View>(R.id.viewBar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        findViewById<TitleBar>(R.id.titleBar)!!.bindActivity(this)
        // Disabled until the watcher sees 11 characters, since an empty field would otherwise
        // leave a clickable button.
        findViewById<TextView>(R.id.tvLoginGetCode)!!.isEnabled = false
    }

    override fun initData() {
        // The back text closes only this page.
        findViewById<TextView>(R.id.tvBack)!!.setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.etSignInPhone)!!.addTextChangedListener(object : TextWatcher {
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
                // Runs on every change, so pasting a full number enables the button at once.
                updateGetCodeButton(sequence)
            }

            override fun afterTextChanged(edit: Editable?) {
            }
        })

        findViewById<TextView>(R.id.tvLoginGetCode)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val phone = findViewById<EditText>(R.id.etSignInPhone)!!.text.toString().trim()
                // Trimmed input must pass the project's phone check; otherwise a toast is shown
                // and no request is made.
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
                    // Proceeds only when the mutation reports true; null data or false leaves the
                    // user on this page with no message.
                    if (response?.data?.sendVerification() == true) {
                        LoginBindPhoneVerifyActivity.start(this@LoginBindPhoneActivity, phone = phone)
                        // Removed from the stack after starting the verify screen, so it is not
                        // revisited on back.
                        finish()
                    }
                }

                override fun onFailure(e: ApiException?) {
                    // A null exception or null message shows nothing.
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
        (findViewById<TextView>(R.id.tvLoginGetCode))!!.apply {
            // Enabled and selected share one rule: for example "1380013800" (10 characters) turns
            // both off, and adding one digit turns both on.
            isEnabled = sequence?.length == 11
            isSelected = sequence?.length == 11
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because this flow has no modes.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LoginBindPhoneActivity::class.java
                )
            )
        }
    }
}
