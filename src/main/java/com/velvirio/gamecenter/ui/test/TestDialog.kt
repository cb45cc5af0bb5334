/*
 * A bottom-anchored dialog fragment, with a non-transparent background and an AppCompat dialog
 * animation, set up entirely through its DialogAnnotation. Its two overrides only call the
 * BaseDialogFragment versions.
 */
package com.velvirio.gamecenter.ui.test

import android.view.Gravity
import android.view.View
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import com.velvirio.gamecenter.R

@DialogAnnotation(layoutName = R.layout.dialog_test, gravity = Gravity.BOTTOM, isBgTransparent = false, dialogStyle = R.style.Animation_AppCompat_Dialog, dialogWidth = -1)
class TestDialog : BaseDialogFragment() {

    override fun doInitData() {
        super.doInitData()


    }

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)

    }

}
