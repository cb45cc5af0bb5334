/*
 * Declares a runtime-visible annotation for dialog classes that holds the layout resource, width,
 * height, background transparency, style, gravity, cancel flag, soft-input mode and horizontal
 * margin, with wrap-content, centered and cancelable defaults.
 */
package com.velvirio.core.ui.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

/**
 * RUNTIME retention is needed because DialogAnnotationModel reads this with getAnnotation while
 * the app runs.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DialogAnnotation(
    val layoutName: Int, val dialogWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val isBgTransparent: Boolean = false,
    val dialogStyle: Int = 0,
    val gravity: Int = Gravity.CENTER,
    val cancelable: Boolean = true,
    val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
    val horMargin: Int = 0//只有在dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT 有效用来替代 dialogWidth
)
