/*
 * doInitSubViews fills the field with the user cached by PrefsHelper under
 * KEY_SP_ACCOUNT_USER_INFO, moves the cursor to the end and wires both buttons. The listener given
 * to setOnClickListener is read only when confirm is tapped.
 */
package com.velvirio.gamecenter.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.util.PrefsHelper
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean

/**
 * Asks for a new user name, filled in with the stored one; confirm hands a non-blank name to the
 * listener and closes.
 */
@DialogAnnotation(layoutName = R.layout.dialog_change_user_name, dialogStyle = R.style.public_dialog)
class ChangeUserNameDialog : BaseDialogFragment() {

    interface OnConfirmListener {
        fun onConfirm(name: String?)
    }

    private var listener: OnConfirmListener? = null

    fun setOnClickListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)
        val root = view ?: return
        val input = root.findViewById<EditText>(R.id.et_user_name)!!
        val userInfo = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java)
        input.setText(userInfo?.name)
        // The cursor goes after the prefilled name; with no cached user the field is empty and the
        // selection is 0.
        input.setSelection(input.text.length)
        root.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // The text is trimmed, so a name of only spaces counts as empty: the toast shows and
            // the dialog stays open. A name typed as "  Al Bo " reaches the listener as "Al Bo".
            val name = input.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.change_user_name_empty, Toast.LENGTH_SHORT).show()
            } else {
                listener?.onConfirm(name)
                dismiss()
            }
        }
    }
}
