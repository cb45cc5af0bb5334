/*
 * Records the width and height in pixels of the visible display frame of an activity's window, for
 * other code to read. Both values stay 0 until init runs.
 */
package app.center.game.manager

import android.app.Activity
import android.graphics.Rect

/**
 * Start-up settings taken from the home screen: the size of the window's visible area.
 */
object AppConfig {
    var screenWidth = 0
        private set
    var screenHeight = 0
        private set

    fun init(activity: Activity) {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        screenWidth = rect.width()
        screenHeight = rect.height()
    }
}
