/*
 * Shows a centered consent dialog with a title text in which the two bracketed document titles can
 * be tapped to open web pages in WebActivity. It also has a disagree button and an agree button
 * that call onExit and onAgree on a listener the host supplies through setOnClickListener.
 */
package com.velvirio.gamecenter.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import com.velvirio.core.ui.view.spantextview.SpannableWrap
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.web.WebActivity

/**
 * The cancelable flag is off, so the user is expected to leave the dialog through one of its two
 * buttons.
 */
@DialogAnnotation(layoutName = R.layout.dialog_privacy_protocol, dialogStyle = R.style.public_dialog, gravity = Gravity.CENTER, cancelable = false)
class PrivacyProtocolDialog : BaseDialogFragment() {

    /**
     * Stays null until setOnClickListener is called; until then both button taps do nothing.
     */
    private var listener: OnClickListener? = null
    override fun doInitData() {
        super.doInitData()
    }

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)
        view?.also {
            // Builds the title as one chain: each bracketed title is followed by its own color and
            // click handler, and the plain connecting text gets neither before the result is
            // written into tv_title.
            SpannableWrap.setText("请充分阅读并理解").append("《用户协议》").textColor(ContextCompat.getColor(view.context, R.color.c_333333)).onClick({
                WebActivity.open(view.context, "https://cdn.example/web-lite/v11/user-policy.html")
            }, false).append("和").append("《隐私政策》").textColor(ContextCompat.getColor(view.context, R.color.c_333333)).onClick({
                WebActivity.open(view.context, "https://cdn.example/web-lite/v11/privacy.html")
            }, false).append("，点击同意按钮即表示你已同意上述协议及以下约定：").into(view.findViewById(R.id.tv_title))
            // The non-null assertion throws if the inflated layout has no view with this id.
            view.findViewById<TextView>(R.id.tv_disagree)!!.setOnClickListener {
                listener?.onExit()
            }
            view.findViewById<TextView>(R.id.tv_agree)!!.setOnClickListener {
                listener?.onAgree()
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.listener = onClickListener
    }

    interface OnClickListener {
        fun onExit()
        fun onAgree()
    }

}
