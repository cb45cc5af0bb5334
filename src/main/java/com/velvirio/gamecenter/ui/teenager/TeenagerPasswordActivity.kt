/*
 * Runs a teenager-mode password flow in which this one activity serves six page types, chosen by
 * an intent extra. The page type sets the title, the subtitle and whether the forgot-password hint
 * is shown. The password box stores the finished entry in currentPassword, and the next button is
 * enabled only at four characters. When pressed, it either relaunches this activity for the next
 * step, carrying earlier entries as extras, or hands the entry to the presenter's changePassword.
 * Setting a password runs page 0 then 1, entering a new password runs 4 then 5, and presenter
 * failures come back through onError.
 */
package com.velvirio.gamecenter.ui.teenager

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velvirio.core.base.BaseActivity
import com.velvirio.core.ui.view.spantextview.SpannableWrap
import com.velvirio.core.ui.view.widget.CustomBoxEditText
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.teenager.bean.TeenagerModelBean

import app.teenager.password.PasswordContract
import app.teenager.password.PasswordPresenter
import app.util.ToastUtils2
import app.util.ScreenUtils
import app.helper.KeyboardUtils

/**
 * @Description: 青少年模式密码设置、修改或关闭页面
 */
class TeenagerPasswordActivity : BaseActivity(), PasswordContract.PasswordView, CustomBoxEditText.OnVerifyCodeChangedListener {

    companion object Launcher {
        /**
         * Each step starts a new instance on top of the current one. Both password extras are
         * always written, as empty strings when not passed, and a null context launches nothing.
         */
        fun launch(context: Context?, pageType: Int, oldPassword: String = "", newPassword: String = "") {
            context?.startActivity(
                Intent(
                    context,
                    TeenagerPasswordActivity::class.java
                ).
                putExtra("KEY_TEENAGER_MODEL_PAGE", pageType).
                putExtra("KEY_TEENAGER_OLD_PASSWORD", oldPassword).
                putExtra("KEY_TEENAGER_NEW_PASSWORD", newPassword)
            )
        }
    }
    /**
     * Created on first use only, so pages that just relaunch never build a presenter.
     */
    private val presenter by lazy { PasswordPresenter(this) }
    /**
     * Set only by onInputCompleted, so handleNext needs the box to have reported a completed entry
     * first, or reading it throws.
     */
    private lateinit var currentPassword: String

    // 页面类型
    private val pageType: Int? by lazy { intent?.getIntExtra("KEY_TEENAGER_MODEL_PAGE", -1) }
    /**
     * Holds the entry carried from the previous step; for example, page 1 opened from page 0 holds
     * the password typed on page 0.
     */
    private val oldPassword: String? by lazy { intent?.getStringExtra("KEY_TEENAGER_OLD_PASSWORD") }
    private val newPassword: String? by lazy { intent?.getStringExtra("KEY_TEENAGER_NEW_PASSWORD") }

    /**
     * Dispatches on page type. For example, typing 1234 on page 0 opens page 1 with oldPassword
     * "1234". Typing 1234 again calls changePassword(1, "1234", "1234"), while typing 4321 clears
     * the box and shows the mismatch tip. A page type with no branch, such as the -1 default, does
     * nothing.
     */
    private fun handleNext() {
        when (pageType) {
            0 -> {
                // 设置密码
                // 跳转到 确认新密码页
                launch(this, 1, currentPassword)
            }
            1 -> {
                // 确认密码
                // 当前密码是否与新密码一致
                if (oldPassword != currentPassword) {
                    // 密码不一致，密码输入框清空，提示语显示
                    findViewById<CustomBoxEditText>(R.id.etPassword)!!.setText("")
                    findViewById<TextView>(R.id.tvChangePasswordTips)!!.visibility = View.VISIBLE
                } else {
                    // 密码一致，清除提示，交由 presenter 处理
                    findViewById<TextView>(R.id.tvChangePasswordTips)!!.visibility = View.GONE
                    // The first argument differs per page (1, 0, 3, 2) and is passed through
                    // unchanged to the presenter.
                    presenter.changePassword(1, oldPassword?:"", currentPassword)
                }
            }
            2 -> {
                // 关闭密码
                // 校验当前密码
                presenter.changePassword(0, currentPassword, "")
            }
            3 -> {
                // 修改密码页，验证旧密码
                presenter.changePassword(3, currentPassword, "")
            }
            // Forwards its own oldPassword unchanged, so page 5 receives both the old password and
            // the new entry.
            4 -> {
                // 输入新密码页
                launch(this, 5, oldPassword?:"", currentPassword)
            }
            5 -> {
                // 确认密码页
                if (newPassword != currentPassword) {
                    // 密码不一致，密码输入框清空，提示语显示
                    findViewById<TextView>(R.id.tvChangePasswordTips)!!.visibility = View.VISIBLE
                    findViewById<CustomBoxEditText>(R.id.etPassword)!!.setText("")
                } else {
                    // 密码一致，清除提示，交由 presenter 处理
                    findViewById<TextView>(R.id.tvChangePasswordTips)!!.visibility = View.GONE
                    // Only reached when the repeated entry matches the one from page 4.
                    presenter.changePassword(2, oldPassword?:"", currentPassword)
                }
            }
        }
    }

    /**
     * Selected and enabled are set together so the button's drawable state always matches whether
     * it responds to clicks.
     */
    private fun setNextButtonEnabled(isSelect: Boolean) {
        findViewById<ImageView>(R.id.ivChangePasswordNext)!!.isSelected = isSelect
        findViewById<ImageView>(R.id.ivChangePasswordNext)!!.isEnabled = isSelect
    }

    /**
     * The third value controls the forgot-password hint, which is true only for pages 2 and 3, the
     * ones asking for an existing password.
     */
    private val map: Map<Int, TeenagerModelBean> by lazy {
        mapOf(
            0 to TeenagerModelBean("设置密码",  "启用青少年模式，需要先设立独立的密码", false), // 设置密码
            1 to TeenagerModelBean("确认密码",  "启用青少年模式，需要先设立独立的密码", false), // 确认密码
            2 to TeenagerModelBean("关闭青少年模式", "请输入密码确认", true), // 关闭密码
            3 to TeenagerModelBean("输入旧密码", "验证旧密码即可修改新密码", true), // 输入旧密码
            4 to TeenagerModelBean("输入新密码","请设置新密码", false), // 输入新密码
            5 to TeenagerModelBean("确认密码","请设置新密码", false), // 确认新密码
        )
    }

    /**
     * An unknown page type hides the hint and sets both texts to null.
     */
    private fun bindModelViews() {
        val forgetPasswordBt = findViewById<TextView>(R.id.tvForgetPassword)
        map[pageType]?.let {
            if (it.isVisibleForgetPassword) {
                ScreenUtils.setVisible(forgetPasswordBt)
            } else {
                ScreenUtils.setGone(forgetPasswordBt)
            }
        } ?: kotlin.run {
            ScreenUtils.setGone(forgetPasswordBt)
        }

        findViewById<TextView>(R.id.tvChangePasswordTitle)!!.text = map[pageType]?.title
        findViewById<TextView>(R.id.tvChangePasswordSubTitle)!!.text = map[pageType]?.subTitle
    }

    override fun onVerifyCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Only records the entry; button enabling is handled separately by the text watcher in
     * initData.
     */
    override fun onInputCompleted(s: CharSequence) {
        currentPassword = s.toString()
    }

    override fun showLoading() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenager_password
    }

    override fun showEmpty(tag: Any?) {
    }

    override fun hideLoading() {
    }

    /**
     * The button starts disabled and stays so until the watcher sees four characters.
     */
    override fun init() {
        setNextButtonEnabled(false)
        bindModelViews()
        SpannableWrap.setText("忘记密码了？")
            .append("请联系客服QQ：123456789")
            .textColor(ContextCompat.getColor(this, R.color.c_2d8cf0))
            .into(findViewById(R.id.tvForgetPassword))
    }

    /**
     * On the close page a failure clears the box and shows the inline tip instead of a toast.
     * Other pages hide the tip and toast the message when it is non-null.
     */
    override fun onError(errorMsg: String?) {
        if (pageType == 2) {
            // 关闭密码报错，密码框清空 提示下
            findViewById<TextView>(R.id.tvChangePasswordTips)!!.visibility = View.VISIBLE
            findViewById<CustomBoxEditText>(R.id.etPassword)!!.setText("")
        } else {
            findViewById<TextView>(R.id.tvChangePasswordTips)!!.visibility = View.GONE
            errorMsg?.let { ToastUtils2.showToast(it) }
        }

    }

    override fun initData() {
        findViewById<TitleBar>(R.id.titleBar)!!.bindActivity(this)
        findViewById<CustomBoxEditText>(R.id.etPassword)!!.setOnVerifyCodeChangedListener(this)
        findViewById<ImageView>(R.id.ivChangePasswordNext)!!.setOnClickListener {
            handleNext()
        }
        findViewById<CustomBoxEditText>(R.id.etPassword)!!.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Length must be exactly 4, so deleting a character disables the button again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入满 4 位才可提交
                setNextButtonEnabled(s != null && s.length == 4)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun useCustomContentView(): Boolean {
        return false
    }

    override fun getContext(): Context {
        return this
    }

    override fun onModeSelected(mode: Int) {
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(findViewById<CustomBoxEditText?>(R.id.etPassword))
    }

    /**
     * The keyboard is reopened on each resume, including when the user returns from a later step,
     * and hidden again in onPause.
     */
    override fun onResume() {
        super.onResume()
        KeyboardUtils.showKeyboard(findViewById<CustomBoxEditText?>(R.id.etPassword))
    }
}
