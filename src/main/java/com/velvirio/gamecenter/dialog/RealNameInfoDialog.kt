/*
 * A centered dialog that shows the user's real-name verification record and lets them submit a
 * name and ID number through an identity-auth presenter. The field set-up reads the user info from
 * setUserInfo, so setUserInfo and setGame must be called before the dialog's views are built. Each
 * edit to either field re-checks the submit button. Presenter callbacks drive a shared loading
 * dialog and toasts, and on success notify listener, launch the stored game if one is set, and
 * close.
 */
package com.velvirio.gamecenter.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.velvirio.gamecenter.manager.UserManager
import app.helper.GameLauncher
import app.login.auth.IdentityAuthContract
import app.login.auth.IdentityAuthPresenter
import app.track.EventTracker
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import app.util.ToastUtils2
import app.util.ScreenUtils

import com.velvirio.core.base.BaseActivity
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean

@DialogAnnotation(layoutName = R.layout.dialog_real_name_info,
    dialogStyle = R.style.not_go_up_dialog,
    gravity = Gravity.CENTER,
    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
class RealNameInfoDialog : BaseDialogFragment(), IdentityAuthContract.IdentityAuthView {

    private var gameData: GameBean? = null
    /**
     * Receives the status from UserManager's current user info after a successful submission, not
     * from the userInfo given to setUserInfo.
     */
    var listener: ((status: Int) -> Unit)? = null
    private var userInfo: UserInfoBean? = null
    /**
     * Created on first use and shared by showAuthProgress, updateAuthProgress and onError, so all
     * three act on the same loading dialog.
     */
    private val loadDialog: BaseLoadDialog by lazy { BaseLoadDialog() }
    private val presenter: IdentityAuthPresenter by lazy { IdentityAuthPresenter(this) }

    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
    }

    fun setGame(game: GameBean?) {
        gameData = game
    }

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)
        // The watchers are registered before initViews runs. The setText calls in bindAuthInfo
        // therefore trigger updateSubmitState, which overrides the button state set there: status
        // 2 with no saved name leaves submit disabled.
        setupListeners()
        initViews()
    }

    override fun onRequestStart() {
    }

    override fun onRequestFinish() {
    }
    /**
     * Fields are editable only for status 0 or 2. Status 1 hides the button and the bottom tips.
     * Status 3 disables the button. A null status locks both fields but leaves the button visible.
     */
    private fun bindAuthInfo() {
        val status = userInfo?.authInfo?.status
        requireView().findViewById<EditText>(R.id.etRealName)!!.isEnabled = (status==0 || status==2)
        requireView().findViewById<EditText>(R.id.etRealNameID)!!.isEnabled = (status==0 || status==2)
        val tvRealNameSubmit = requireView().findViewById<TextView>(R.id.tvRealNameSubmit)!!
        tvRealNameSubmit.isEnabled = status!=3 //3：审核中
        tvRealNameSubmit.isSelected = status!=3
        if (status == 1){
            ScreenUtils.setGone(tvRealNameSubmit)
        }else{
            ScreenUtils.setVisible(tvRealNameSubmit)
        }
        val llRealNameBottomTips = requireView().findViewById<LinearLayoutCompat>(R.id.llRealNameBottomTips)!!
        if (status == 1){
            ScreenUtils.setGone(llRealNameBottomTips)
        }else{
            ScreenUtils.setVisible(llRealNameBottomTips)
        }
        requireView().findViewById<EditText>(R.id.etRealName)!!.setText(userInfo?.authInfo?.realName)
        requireView().findViewById<EditText>(R.id.etRealNameID)!!.setText(userInfo?.authInfo?.idCardNumber)
        // Every status except 3, null included, labels the button "提交".
        requireView().findViewById<TextView>(R.id.tvRealNameSubmit)!!.text = if (status != 3) "提交" else "认证中"
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.iv_dialog_close)!!.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.etRealName)!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        requireView().findViewById<EditText>(R.id.etRealNameID)!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        requireView().findViewById<TextView>(R.id.tvRealNameSubmit)!!.setOnClickListener {
            // The fields are read in a runnable posted to the button, so the values are taken when
            // that task runs, not at the click itself.
            requireView().findViewById<TextView>(R.id.tvRealNameSubmit)!!.post {
                val realName = requireView().findViewById<EditText>(R.id.etRealName)!!.text.toString().trim()
                val idNumber = requireView().findViewById<EditText>(R.id.etRealNameID)!!.text.toString().trim()
                presenter.authenticateRealName(realName, idNumber)
            }
        }
    }

    /**
     * Submit is active only when both trimmed fields are non-empty and the status is not 3. For
     * example, a name of "  " trims to empty and disables the button. A null status counts as not
     * 3.
     */
    private fun updateSubmitState() {
        val realName = requireView().findViewById<EditText>(R.id.etRealName)!!.text.toString().trim()
        val idNumber = requireView().findViewById<EditText>(R.id.etRealNameID)!!.text.toString().trim()

        val isRealNameValid = realName.isNotEmpty()
        val isIdNumberValid = idNumber.isNotEmpty()

        requireView().findViewById<TextView>(R.id.tvRealNameSubmit)!!.isSelected =
            isRealNameValid && isIdNumberValid && userInfo?.authInfo?.status != 3
        requireView().findViewById<TextView>(R.id.tvRealNameSubmit)!!.isEnabled =
            isRealNameValid && isIdNumberValid && userInfo?.authInfo?.status != 3
    }

    private fun initViews() {
        bindAuthInfo()
    }

    /**
     * Switches the dialog that showAuthProgress opened to its result view with the new text.
     */
    override fun updateAuthProgress(describe: String) {
        loadDialog.setDescribe(describe)
        loadDialog.showResult()
    }

    override fun showAuthProgress(describe: String) {
        EventTracker.trackSimpleEvent("11_1001_2")
        // The loading dialog is attached to the current activity's fragment manager rather than to
        // this dialog.
        loadDialog.show(BaseActivity.currentActivity.supportFragmentManager, "BaseLoadDialog")
        loadDialog.setDescribe(describe)
        loadDialog.showLoading()
    }

    override fun onAuthSuccess() {
        // If there is no current user or no authInfo, listener is skipped, but the game launch and
        // dismiss below still run.
        UserManager.getUserInfo()?.authInfo?.let {
            listener?.invoke(it.status)
        }

        gameData?.let {
            GameLauncher.startGame3(null,it,context)
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Recorded on every dismissal, whether from the close icon or after a successful
        // submission.
        EventTracker.trackSimpleEvent("11_1002_2")
    }

    /**
     * A null message skips the toast, but the loading dialog is still dismissed.
     */
    override fun onError(errorMsg: String?) {
        if (errorMsg != null) {
            ToastUtils2.showToast(errorMsg)
        }
        loadDialog.dismiss()
    }

    override fun setRequestTag(tag: Any?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
