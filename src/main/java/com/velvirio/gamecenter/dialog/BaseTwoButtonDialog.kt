/*
 * Every setter stores its text in a field and then calls apply, which copies all fields into the
 * views only once doInitSubViews has saved the root; before that, apply returns at once.
 * doInitSubViews calls apply itself, so texts set before the view existed still show. The confirm
 * listener is read at click time, so it may be set or replaced any time before the tap.
 */
package com.velvirio.gamecenter.dialog

import android.view.View
import android.widget.TextView
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import com.velvirio.gamecenter.R

/**
 * A question with two buttons: the left (cancel) one closes the dialog, the right (confirm) one
 * closes it and calls the click listener. Texts may be set before the view exists.
 */
@DialogAnnotation(layoutName = R.layout.dialog_two_button)
class BaseTwoButtonDialog : BaseDialogFragment() {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var leftText: CharSequence? = null
    private var rightText: CharSequence? = null
    private var clickListener: View.OnClickListener? = null
    private var root: View? = null

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)
        root = view
        view?.findViewById<View>(R.id.dialog_two_button_left)?.setOnClickListener { dismiss() }
        view?.findViewById<View>(R.id.dialog_two_button_right)?.setOnClickListener {
            // Dismiss runs before the listener, so the listener is called while the dialog is
            // already closing.
            dismiss()
            clickListener?.onClick(it)
        }
        apply()
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
        apply()
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        apply()
    }

    fun setLeftText(text: CharSequence?) {
        leftText = text
        apply()
    }

    fun setRightText(text: CharSequence?) {
        rightText = text
        apply()
    }

    fun setCancelText(text: CharSequence?) = setLeftText(text)

    fun setConfirmText(text: CharSequence?) = setRightText(text)

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    private fun apply() {
        val view = root ?: return
        view.findViewById<TextView>(R.id.dialog_two_button_title)?.apply {
            text = title
            // The title is hidden for a null or empty value and shown again once a non-empty title
            // is set.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.dialog_two_button_message)?.text = message
        // A null button text leaves the layout's own label in place. Title and message are always
        // overwritten, so a null message clears that text.
        leftText?.let { view.findViewById<TextView>(R.id.dialog_two_button_left)?.text = it }
        rightText?.let { view.findViewById<TextView>(R.id.dialog_two_button_right)?.text = it }
    }
}
