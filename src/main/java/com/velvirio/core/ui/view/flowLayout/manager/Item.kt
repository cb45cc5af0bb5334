/*
 * Mutable holder pairing a flow-layout view with its rectangle and height.
 */
package com.velvirio.core.ui.view.flowLayout.manager

import android.graphics.Rect
import android.view.View

data class Item(var useHeight: Int = 0, var view: View? = null,var rect: Rect? = null)
