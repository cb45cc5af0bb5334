/*
 * A callback for touch-downs that land outside the floating panel.
 */
package com.velvirio.gamecenter.manager.layout

import android.view.MotionEvent

interface IOutTouchListener {
    fun onOutTouchListener(event: MotionEvent)
}
