package com.velvirio.gamecenter.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import com.velvirio.gamecenter.R

/**
 * A small waiting dialog: a spinner with a message while a request runs, then the outcome text.
 * Message and mode may be set before the dialog's view exists; they are applied when it does.
 */
@DialogAnnotation(layoutName = R.layout.dialog_base_load, cancelable = false)
class BaseLoadDialog : BaseDialogFragment() {

    private var message: CharSequence? = null
    private var loading = true
    private var progressBar: ProgressBar? = null
    private var messageView: TextView? = null

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)
        progressBar = view?.findViewById(R.id.load_dialog_progress)
        messageView = view?.findViewById(R.id.load_dialog_message)
        apply()
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        apply()
    }

    fun setDescribe(describe: CharSequence?) = setMessage(describe)

    fun showLoading() {
        loading = true
        apply()
    }

    /** Shows the message as the outcome and closes after a moment. */
    fun showResult() {
        loading = false
        apply()
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 1500)
    }

    fun finishLoading() = dismiss()

    private fun apply() {
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        messageView?.text = message
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
