/*
 * Click callback whose onClick has an empty default body.
 */
package com.velvirio.core.ui.view.progressball

interface ProgressBallClickListener {
    fun onClick() {

    }
}
