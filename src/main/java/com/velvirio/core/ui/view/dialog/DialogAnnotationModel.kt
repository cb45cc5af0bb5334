/*
 * Resolves the display settings for one dialog fragment. It prefers values from a DialogAnnotation
 * on the fragment's class, and otherwise uses the fragment's own members or fixed defaults. The
 * annotation is looked up once, at construction, so each getter only checks whether it was found.
 */
package com.velvirio.core.ui.view.dialog

import android.view.ViewGroup
import app.util.ScreenUtils
import android.view.WindowManager

class DialogAnnotationModel(dialogFragment: BaseDialogFragment) {

    /**
     * Null when the fragment's runtime class has no annotation. getAnnotation checks superclasses
     * only for annotations marked as inherited, and this one is not.
     */
    private val annotation: DialogAnnotation? =
        dialogFragment.javaClass.getAnnotation(DialogAnnotation::class.java)
    private val dialogFragment = dialogFragment

    /**
     * Without the annotation, the layout comes from the fragment's doGetContentViewId.
     */
    fun getLayoutId(): Int {
        return if (annotation != null) {
            annotation.layoutName
        } else {
            dialogFragment.doGetContentViewId()
        }
    }

    fun isBgTransparent(): Boolean {
        return annotation?.isBgTransparent ?: false
    }

    fun getGravity(): Int {
        return if (annotation != null) {
            annotation.gravity
        } else {
            dialogFragment.gravity
        }
    }

    fun isCancelable(): Boolean {
        return annotation?.cancelable ?: true
    }

    fun getSoftInputMode(): Int {
        return annotation?.softInputMode
            ?: (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun getDialogWidth(): Int {
        return if (annotation != null) {
            // horMargin counts only with MATCH_PARENT and a value above zero. The width then
            // becomes a fixed pixel count: the screen width minus the converted margin, which is
            // subtracted once rather than per side.
            if (annotation.dialogWidth == ViewGroup.LayoutParams.MATCH_PARENT && annotation.horMargin > 0) {
                ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxWithContext(dialogFragment.context, annotation.horMargin.toFloat())
            } else {
                annotation.dialogWidth
            }
        } else {
            dialogFragment.dialogWidth
        }
    }

    fun getDialogHeight(): Int {
        // Without the annotation, height falls back to the fragment's own dialogHeight. Style
        // falls back to 0 and cancelable to true.
        return annotation?.dialogHeight ?: dialogFragment.dialogHeight
    }

    fun getDialogStyle(): Int {
        return annotation?.dialogStyle ?: 0
    }
}
