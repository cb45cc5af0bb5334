/*
 * Builds three centered dialogs on the ExitAdDialog builder: an exit-app dialog with an ad banner,
 * an exit-game dialog, and a privacy dialog whose title links to two policy pages. Each one sets
 * style, layout, gravity and size on the builder and changes views taken from the builder before
 * create(). Click handlers are then wired on the created dialog. The two exit dialogs differ in
 * their confirm button: one finishes the host activity, the other releases VAUtils.
 */
package com.velvirio.gamecenter.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.dialog.annotation.ExitAdDialog
import com.velvirio.core.utils.ProjectUtils
import app.util.ScreenUtils
import app.inject.PackageInfoStore
import com.gyf.immersionbar.ImmersionBar
import com.velvirio.core.ui.view.spantextview.SpannableWrap
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.banner.adapter.CustomBannerAdapter
import com.velvirio.gamecenter.ui.banner.bean.BannerBean
import com.velvirio.gamecenter.ui.web.WebActivity
import com.velvirio.gamecenter.va.VAUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

fun createExitAppDialog(mContext: Activity, adList: MutableList<BannerBean>): ExitAdDialog {
    // Kept in a local so that the dismiss listener and dismiss action below use this same adapter
    // instance.
    val mAdapter = CustomBannerAdapter(mContext, adList)
    val exitDialogBuild = ExitAdDialog.Factory.Builder(mContext)
    exitDialogBuild.apply {
        setDialogStyle(R.style.public_dialog)
        setLayoutId(R.layout.dialog_exit_app)
        setGravity(Gravity.CENTER)
        setWindowWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    // A 40 dp side padding on the root insets content inside the full-screen window.
    val margin = ScreenUtils.dpToPxWithContext(mContext, 40f)
    exitDialogBuild.getView<ConstraintLayout?>(R.id.cllExitGame)?.setPadding(margin, 0, margin, 0)
    exitDialogBuild.getView<Banner<BannerBean, CustomBannerAdapter>?>(R.id.bExitGame)?.apply {
        this.setAdapter(mAdapter)?.setIndicator(CircleIndicator(mContext))?.setStartPosition(0)
    }
    // The return inside let exits createExitAppDialog with the configured dialog.
    exitDialogBuild.create().let { dialog ->
        ImmersionBar.with(mContext, dialog).init()
        dialog.setClick(R.id.tvExitGameDismiss) {
            dialog.dismissDialog()
        }
        dialog.setClick(R.id.tvExitGame) {
            mContext.finish()
            dialog.dismissDialog()
        }
        // Destroys the banner and cancels every Lottie animation the adapter holds, so none keep
        // running after the dialog closes.
        dialog.setOnDismissListener {
            dialog.getView<Banner<*, *>?>(R.id.bExitGame)?.destroy()
            mAdapter.getLottieViews().forEach {
                it.value.cancelAnimation()
            }
        }
        // Lets the adapter close the dialog through the same dismissDialog path, which also
        // triggers the cleanup above.
        mAdapter.setDismissAction { dialog.dismissDialog() }
        return dialog
    }
}

fun createExitGameDialog(mContext: Context, vContext: Context): ExitAdDialog {
    // Runs before the builder is made, so it happens each time this dialog is created, whether or
    // not it is shown.
    PackageInfoStore.instance.login()
    val exitDialogBuild = ExitAdDialog.Factory.Builder(mContext)
    exitDialogBuild.apply {
        // Inflated with vContext while the builder uses mContext; unlike the other two builders,
        // no dialog style is set.
        setContentView(LayoutInflater.from(vContext).inflate(R.layout.dialog_exit_game, null))
        setGravity(Gravity.CENTER)
        setWindowWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mForceShowAdWindow = true
    }
    // Outside the main process the side padding grows from 40 dp to 220 dp, leaving a much
    // narrower content column.
    val margin = ScreenUtils.dpToPxWithContext(mContext, if (ProjectUtils.isMainProcess(vContext)) 40f else 220f)
    exitDialogBuild.getView<ConstraintLayout?>(R.id.cllExitGame)?.setPadding(margin, 0, margin, 0)
    exitDialogBuild.create().let { dialog ->
        dialog.setClick(R.id.tvExitGameDismiss) {
            dialog.dismissDialog()
        }
        dialog.setClick(R.id.tvExitGame) {
            // Releases VAUtils before dismissing, where the exit-app dialog finishes the activity
            // instead.
            VAUtils.release()
            dialog.dismissDialog()
        }
        return dialog
    }
}

fun createPrivacyDialog(mContext: Context): ExitAdDialog {
    val dialogBuild = ExitAdDialog.Factory.Builder(mContext)
    dialogBuild.setDialogStyle(R.style.public_dialog)
    dialogBuild.setLayoutId(R.layout.dialog_privacy_protocol)
    dialogBuild.setGravity(Gravity.CENTER)
    dialogBuild.setWidth(280f)
    // The title is assembled as a chain, with textColor and onClick following each of the two
    // bracketed titles, whose handlers open the matching policy page in WebActivity with mContext.
    SpannableWrap.setText("请充分阅读并理解")
        .append("《用户协议》")
        .textColor(ContextCompat.getColor(mContext, R.color.c_333333))
        .onClick(
            {
                WebActivity.launcher.start(mContext, "https://cdn.policy.example/web-lite/v11/user-policy.html")
            }, false
        )
        .append("和")
        .append("《隐私政策》")
        .textColor(ContextCompat.getColor(mContext, R.color.c_333333))
        .onClick(
            {
                WebActivity.launcher.start(mContext, "https://cdn.policy.example/web-lite/v11/privacy.html")
            }, false
        )
        .append("，点击同意按钮即表示你已同意上述协议及以下约定：")
        .into(dialogBuild.getView(R.id.tv_title))
    // The spans were written into tv_title on the builder, so they are in place before create()
    // builds the dialog.
    return dialogBuild.create()
}
