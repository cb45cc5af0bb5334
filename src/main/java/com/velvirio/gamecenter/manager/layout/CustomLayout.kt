/*
 * Keeps one shared FloatViewLayout drawn above an activity's content by adding a full-size
 * CustomLayout as the last child of the window's decor view. addCustomLayout registers a
 * global-layout listener that acts only while currentActivity owns that decor view. On each layout
 * pass it keeps a CustomLayout that is the last child, removes any earlier one, or builds a new
 * one. The companion's floatView is shared by every CustomLayout, and addFloatView moves it from
 * its previous parent into the current one.
 */
package com.velvirio.gamecenter.manager.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class CustomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Shared by all CustomLayout instances; since a view has one parent, attaching it to one
         * overlay detaches it from any other.
         */
        var floatView: FloatViewLayout? = null
        /**
         * The same params object is reused for every addView of the float view and also serves as
         * the lock in addFloatView.
         */
        private var floatViewLayout = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        /**
         * Must refer to the activity whose decor view is being watched, or the listener below does
         * nothing; it is cleared when the overlay removes itself.
         */
        var currentActivity: Activity? = null
        /**
         * floatView is assigned before initialize() because initialize reads
         * CustomLayout.floatView to find itself; later calls return the same instance and ignore
         * the context passed in.
         */
        fun createFloatView(context: Context): FloatViewLayout {
            if (floatView == null) {
                floatView = FloatViewLayout(context)
                floatView?.initialize()
            }
            return floatView!!
        }
        fun addCustomLayout(activity: Activity) {
            val rootWindow = activity.window
            val decorView = rootWindow.decorView as ViewGroup
            // The listener is never removed, and every call adds another one to the decor view.
            decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (currentActivity?.window?.decorView != decorView) {
                        return
                    }

                    var isExist = false
                    val childCount = decorView.childCount
                    // A CustomLayout found at an earlier index is removed, so only one at the top
                    // of the decor view survives.
                    for (i in 0 until childCount) {
                        val childAt = decorView.getChildAt(i)
                        if (childAt is CustomLayout) {
                            if (i == childCount - 1) {
                                isExist = true
                                childAt.addFloatView()
                                break
                            } else {
                                decorView.removeView(childAt)
                            }
                        }
                    }
                    if (isExist) {
                        return
                    }
                    // Reached only when no CustomLayout is the last child, for example after
                    // another view was added above it.
                    val customLayout = CustomLayout(activity)
                    customLayout.run {
                        layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                        )
                        addFloatView()
                    }

                    decorView.addView(
                        customLayout,
                        ViewGroup.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                        )
                    )
                    // Screen size is read once, when the overlay is created. With a 1080x2340
                    // screen and a 1080x1200 layout, the width is not smaller, so the overlay
                    // stays.
                    val w = activity.resources.displayMetrics.widthPixels
                    val h = activity.resources.displayMetrics.heightPixels
                    customLayout.addOnLayoutChangeListener(object :
                        OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Layout smaller than the screen in both directions: drop the overlay
                            if (customLayout.width < w && customLayout.height < h) {
                                decorView.removeView(customLayout)
                                currentActivity = null
                            }
                        }
                    })
                }
            })

        }

        /**
         * Only the first CustomLayout child is removed, and the float view leaves with it.
         */
        fun removeCustomLayout(activity: Activity) {
            val rootWindow = activity.window
            val decorView = rootWindow.decorView as ViewGroup
            for (i in 0 until decorView.childCount) {
                val child = decorView.getChildAt(i)
                if (child is CustomLayout) {
                    decorView.removeView(child)
                    decorView.requestLayout()
                    break
                }
            }
        }
    }

    /**
     * Does nothing if there is no float view or it is already the top child. Otherwise it detaches
     * the float view from any parent and appends it here.
     */
    fun addFloatView() {
        synchronized(floatViewLayout) {
            if (floatView == null) {
                return
            }
            // With no children, getChildAt(-1) returns null, so the float view is still added.
            if (floatView == getChildAt(childCount - 1)) {
                return
            }
            (floatView!!.parent as ViewGroup?)?.removeView(floatView!!)
            addView(floatView!!, floatViewLayout)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Skipping the float view stops recursion, because addView(floatView) calls onViewAdded
        // again; any other child pushes the float view back on top.
        if (child != floatView) {
            addFloatView()
        }
    }

}
