/*
 * A full-size frame that holds the inflated suspension panel as its single child, which the user
 * can drag. initialize() inflates the panel into CustomLayout.floatView, wires the show and exit
 * buttons, restores the panel's position after layout, and collapses it on touches outside.
 * Touches go through onInterceptTouchEvent and onTouchEvent to a ViewDragHelper built from the
 * callback set in init, and computeScroll drives its settling. The horizontal clamp depends on
 * isShow, and the position is saved on every move and restored when dragging goes idle.
 */
package com.velvirio.gamecenter.manager.layout

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import com.norvivik.vm.core.VirtualCore
import com.velvirio.core.ui.view.widget.SuspensionLayout
import com.velvirio.gamecenter.R

@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
class FloatViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val TAG = "FloatViewManager"
    var dragHelper: ViewDragHelper? = null
        private set
    /**
     * Set only in initialize() from CustomLayout.floatView. The drag callback reads its measured
     * size through !!, so initialize() must run before any drag.
     */
    private var floatViewLayout: FloatViewLayout? = null
    /**
     * Chooses the horizontal clamp branch; it is updated only by initShow.
     */
    private var isShow: Boolean = false
    private var llGamesHide: SuspensionLayout? = null
    private var tvGamesExit: TextView? = null
    private var ivGamesShow: ImageView? = null
    /**
     * The only child the drag helper will capture, and the view used for the touch hit test.
     */
    var floatView: View? = null
    private val bounds = Rect() // 全局范围
    /**
     * A negative value becomes 1, so -3 gives 1. The helper is rebuilt because a ViewDragHelper
     * keeps the sensitivity it was created with.
     */
    var sensitivity: Float = 1f
        set(value) {
            if (field == value) {
                return
            }
            field = if (value < 0) 1f else value
            viewDragHelperCallBack?.run { dragHelper = ViewDragHelper.create(this@FloatViewLayout, sensitivity, this) }
        }

    /**
     * Setting null drops dragHelper, and the touch overrides then do nothing. The helper is built
     * before the field is stored.
     */
    var viewDragHelperCallBack: ViewDragHelper.Callback? = null
        set(value) {
            if (field == value) {
                return
            }
            dragHelper = if (value == null) null else ViewDragHelper.create(
                this@FloatViewLayout,
                sensitivity,
                value
            )
            field = value
        }

    /**
     * The panel is inflated with no root, so it gets its WRAP_CONTENT params from addFloatView.
     */
    fun initialize() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_suspension, null)
        floatViewLayout = CustomLayout.floatView
        floatViewLayout?.addFloatView(view)
        llGamesHide = view?.findViewById(R.id.ll_games_hide)
        tvGamesExit = view?.findViewById(R.id.tv_games_exit)
        ivGamesShow = view?.findViewById(R.id.iv_games_show)
        // This replaces the inflated root that addFloatView stored, so drag capture and hit tests
        // use ll_games_hide.
        floatViewLayout?.floatView = llGamesHide
        llGamesHide?.background = context.resources.getDrawable(R.drawable.shape_white_solid_100, null)
        val drawable = context.resources.getDrawable(R.mipmap.icon_games_exit, null)
        tvGamesExit?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        ivGamesShow?.setImageDrawable(context.resources.getDrawable(R.mipmap.icon_gams, null))
        initListener()
        floatViewLayout?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                restorePosition()
                floatViewLayout?.refresh()
            }
        })
        // Any touch-down outside the panel collapses it.
        floatViewLayout?.addOnOutTouchListener(object : IOutTouchListener {
            override fun onOutTouchListener(event: MotionEvent) {
                initShow(false)
            }

        })
    }

    /**
     * Clears all children first, so at most one remains; a null view leaves the container empty
     * and floatView null.
     */
    fun addFloatView(view: View?) {
        synchronized(this) {
            while (childCount > 0) {
                removeView(getChildAt(0))
            }
            val parent = view?.parent as ViewGroup?
            parent?.removeView(view)
            view?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
            floatView = view
        }
    }

    init {
        // sensitivity is declared above, so it is already 1 here; assigning through the setter
        // creates dragHelper.
        viewDragHelperCallBack = object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == floatView
            }

            // With a container 1080 wide and a child 200 wide, when shown, left 300 gives 0 and
            // left 700 gives 880. When hidden, the result is always -200.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val offset = floatViewLayout!!.measuredWidth
                return if (isShow) {
                    if (left <= offset / 2) {
                        0
                    } else {
                        offset - child.measuredWidth
                    }
                } else {
                    -200
                }
            }

            // With a height of 2000 and a child 300 tall, top -50 gives 0 and top 1900 gives 1700.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val offset = floatViewLayout!!.measuredHeight
                var clampedTop = top
                if (top < 0) {
                    clampedTop = 0
                } else if (top > offset - child.measuredHeight) {
                    clampedTop = offset - child.measuredHeight
                }
                return clampedTop
            }

            // A nonzero range lets the helper intercept drags on this axis.
            override fun getViewHorizontalDragRange(child: View): Int {
                return floatViewLayout!!.measuredWidth - child.measuredWidth
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return floatViewLayout!!.measuredHeight - child.measuredHeight
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                // Runs for every pixel of movement, so the position is saved continuously.
                floatViewLayout?.refresh()
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                savePosition()
            }

            override fun onViewDragStateChanged(state: Int) {
                super.onViewDragStateChanged(state)
                // Once a drag or settle ends, the saved position is applied again.
                if (state == ViewDragHelper.STATE_IDLE) {
                    restorePosition()
                }

            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper?.shouldInterceptTouchEvent(ev) ?: false
    }


    /**
     * The helper sees every event first. A down inside the panel is forwarded to it and consumed,
     * and a down elsewhere notifies the outside listeners before falling through to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isTouchFloatBall(event)) {
                floatView?.onTouchEvent(event)
                return true
            } else {
                outTouchListenerList.forEach {
                    it.onOutTouchListener(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun computeScroll() {
        super.computeScroll()
        // Advances any settle animation one frame at a time until it finishes.
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private fun isTouchFloatBall(ev: MotionEvent): Boolean {
        floatView?.let {
            // Hidden or gone panels never count as touched; the bounds field is reused instead of
            // allocating a new rect.
            if (it.visibility == View.VISIBLE) {
                it.getGlobalVisibleRect(bounds)
                return bounds.contains(ev.x.toInt(), ev.y.toInt())
            }
        }
        return false
    }

    fun refresh() {
        // Asks the parent, normally a CustomLayout, to lay out again.
        parent?.requestLayout()
    }

    /**
     * Listeners are never removed and are called in the order they were added.
     */
    private val outTouchListenerList = ArrayList<IOutTouchListener>()
    fun addOnOutTouchListener(listener: IOutTouchListener) {
        outTouchListenerList.add(listener)
    }

    private fun initListener() {
        ivGamesShow?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                initShow(!isShow)
            }

        })
        tvGamesExit?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                VirtualCore.gotoBackHome()
            }
        })
    }

    /**
     * The flag is stored after the panel is shown or hidden; the next horizontal clamp reads it.
     */
    private fun initShow(isShow: Boolean) {
        floatViewLayout?.refresh()
        if (isShow) {
            llGamesHide?.onShow()
        } else {
            llGamesHide?.onHide()
        }
        this.isShow = isShow
    }

    fun savePosition() {
        llGamesHide?.savePosition()
    }

    private fun restorePosition() {
        llGamesHide?.restorePosition()
    }
}
