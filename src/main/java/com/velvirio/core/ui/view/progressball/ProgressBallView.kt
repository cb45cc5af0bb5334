/*
 * Hosts a floating progress ball that the user can drag inside this FrameLayout and that snaps to
 * the nearer side edge when released. A ViewDragHelper built from the callback set in init does
 * the intercepting, clamping and settling. Every position it produces is written to the shared
 * ballX and ballY fields of ProgressBallLayout's companion, and a layout-change listener added in
 * inflateLayout puts the ball back at those coordinates after each layout pass. inflateLayout must
 * run before touch events arrive, and a tap shorter than 150 ms goes to the click listener instead
 * of counting as a drag.
 */
package com.velvirio.core.ui.view.progressball

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.support.common.ui.widget.listener.ClickListener
import com.velvirio.core.R
import com.velvirio.core.base.BaseActivity

class ProgressBallView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):
        FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Container whose measured size bounds the drag; it is set only in inflateLayout, and the drag
     * callbacks dereference it with !!.
     */
    private var progressBallView: ProgressBallView? = null
    var progressBallBackground: LinearLayout? = null
    var mProgressBall: ProgressBall? = null
    private var clickListener: ClickListener? = null
    var dragHelper: ViewDragHelper? =null
        private set

    /**
     * A negative value falls back to 1, and the drag helper is rebuilt because ViewDragHelper
     * takes its sensitivity only at creation.
     */
    var sensitivity: Float = 1f
        set(sensitivity) {
            if (field == sensitivity) return

            field = sensitivity
            if (field < 0) {
                field = 1f
            }
            val callback = this.viewDragHelperCallBack?:return
            this.dragHelper = ViewDragHelper.create(this, this.sensitivity, callback)
        }

    /**
     * Swapping the callback rebuilds dragHelper with the current sensitivity, and setting null
     * drops it, which turns off touch interception.
     */
    var viewDragHelperCallBack: ViewDragHelper.Callback? = null
        set(value) {
            if (field == value) return

            this.dragHelper =
                    if (value == null)
                        null
                    else
                        ViewDragHelper.create(this, sensitivity, value)
            field = value
        }
    var floatView: View?=null
    private val TAG: String="ProgressBallView"

    private var isDown: Boolean = false


    init {

        viewDragHelperCallBack= object : ViewDragHelper.Callback() {

            override fun getViewHorizontalDragRange(child: View): Int {
                return if (floatView == child) child.measuredWidth else 0
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return if (floatView == child) child.measuredHeight else 0
            }

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == floatView
            }

            // Keeps the child inside the container horizontally: with a container width of 1080
            // and a child width of 200, left -5 becomes 0, left 900 becomes 880 and left 400
            // stays.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val measuredWidth = progressBallView!!.measuredWidth
                return if (left <= 0) {
                    0
                } else if (measuredWidth - child.measuredWidth < left) {
                    measuredWidth - child.measuredWidth
                } else left
            }

            // Same clamp on the vertical axis, using the container's measured height.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val measuredHeight = progressBallView!!.measuredHeight
                return if (top < 0) {
                    0
                } else if (top > measuredHeight - child.measuredHeight) {
                    measuredHeight - child.measuredHeight
                } else top
            }

            // Snaps to the nearer edge using the last recorded ballX: with widths 1080 and 200 the
            // midpoint is 440, so ballX 300 slides to 0 and ballX 500 slides to 880. ballY is
            // kept.
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)

                val measuredWidth = progressBallView!!.measuredWidth
                val pbl = ProgressBallLayout.Companion
                if (pbl.ballX < (measuredWidth - releasedChild.measuredWidth) / 2) {
                    dragHelper?.smoothSlideViewTo(releasedChild, 0, pbl.ballY)
                    pbl.ballX = 0
                } else {
                    dragHelper?.smoothSlideViewTo(releasedChild, measuredWidth - releasedChild.measuredWidth, pbl.ballY)
                    pbl.ballX = measuredWidth - releasedChild.measuredWidth
                }
                // Starts the redraw that drives computeScroll, which animates the slide.
                invalidate() //跟新位置
            }


            // Records the new position before requesting a layout, so the layout listener in
            // inflateLayout places the ball where it was dragged.
            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                parent?.requestLayout()

                val pbl = ProgressBallLayout.Companion
                pbl.ballX = left
                pbl.ballY = top

                super.onViewPositionChanged(changedView, left, top, dx, dy)
            }

            override fun onViewDragStateChanged(state: Int) {
                super.onViewDragStateChanged(state)
            }

        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }





    /**
     * Reused for each hit test so that touch handling allocates nothing.
     */
    private val bounds: Rect = Rect()

    /**
     * 查看是否在为悬浮窗范围之内
     * @param event
     * @return
     */
    private fun isTouchOnFloatView(event: MotionEvent): Boolean {
        // Uses the child's hit rect in this view's coordinates. Once isDown is set after 150 ms,
        // the touch still counts as on the ball even when it leaves the rect, so a drag keeps
        // going. It expects inflateLayout to have set mProgressBall.
        return floatView != null
                && mProgressBall!!.visibility == View.VISIBLE
                && run {
            floatView!!.getHitRect(bounds)
            bounds.contains(event.x.toInt(), event.y.toInt()) || isDown
        }
    }


    /**
     * Keeps posting animation frames until continueSettling reports that the smoothSlideViewTo
     * from onViewReleased has finished.
     */
    override fun computeScroll() {
        super.computeScroll()
        val dh = dragHelper
        if (dh != null && dh.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Replaces all children with the given view (detached from its old parent) and uses it as the float view.
     */
    fun attachFloatView(view: View?) {
        // Clears the current children first, then detaches the view from any old parent, because
        // addView throws for a view that already has one. A null view just leaves this empty with
        // no float view.
        synchronized(this) {
            while (childCount > 0) {
                removeView(getChildAt(0))
            }
            val group = view?.parent as ViewGroup?
            group?.removeView(view)
            if (view != null) {
                addView(view, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            }
            floatView = view
        }
    }

    /**
     * Inflates the ball layout into the shared ProgressBallLayout.progressBallView instance, not
     * necessarily this one, and makes the background the draggable float view there.
     */
    fun inflateLayout() {
        val view = LayoutInflater.from(context).inflate(R.layout.progress_ball, null)
        progressBallView = ProgressBallLayout.progressBallView
        progressBallView?.attachFloatView(view)

        progressBallBackground = view.findViewById(R.id.progress_ball_background)
        mProgressBall = view.findViewById(R.id.progressBall)

        progressBallBackground?.addOnLayoutChangeListener(object
            : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int,
                                        right: Int, bottom: Int, oldLeft: Int,
                                        oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                val measuredWidth = (progressBallBackground?.parent as View).measuredWidth
                val measuredHeight = (progressBallBackground?.parent as View).measuredHeight
                val ballLayout = ProgressBallLayout.Companion
                // On the first layout only, the ball is placed near the right edge and 12% of the
                // height above the bottom. With a 1080x1920 parent and a background height of 150,
                // ballX is 930 and ballY is 1920-150-230, which is 1540.
                if (ballLayout.isFirstLayout) {
                    ballLayout.ballX = measuredWidth - progressBallBackground!!.measuredHeight
                    ballLayout.ballY = measuredHeight - progressBallBackground!!.measuredHeight - (measuredHeight * 0.12).toInt()
                    ballLayout.isFirstLayout = false
                }

                // Snaps again to an edge so the ball always rests at a side: with a float view
                // width of 150 the midpoint is 465, so 930 goes to 930.
                if (ballLayout.ballX < (measuredWidth - floatView!!.measuredWidth) / 2) {
                    ballLayout.ballX = 0
                } else {
                    ballLayout.ballX = measuredWidth - floatView!!.measuredWidth
                }
                if (progressBallBackground != null) {
                    progressBallBackground!!.layout(ballLayout.ballX, ballLayout.ballY,
                            ballLayout.ballX + progressBallBackground!!.measuredWidth,
                            ballLayout.ballY + progressBallBackground!!.measuredHeight)
                }
                progressBallBackground?.let { pbb ->
                    pbb.parent?.let {
                        it.requestLayout()
                    }
                }

            }

        })


        progressBallView?.floatView = progressBallBackground
    }


    fun resetPaintAlpha() {
        mProgressBall?.setPaintAlpha(255)
    }


    /**
     * Half of the full 255 alpha used by resetPaintAlpha.
     */
    fun dimBall() {
        mProgressBall?.setPaintAlpha(127)
    }


    /**
     * Without a drag helper this never intercepts, so children get their events unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dragHelper != null) {
            return dragHelper!!.shouldInterceptTouchEvent(ev)
        } else
            return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isTouchOnFloatView(event)) {

            when (event.action) {
                // On down, touchProgressEnabled is turned off and a 150 ms timer starts; after it,
                // isDown marks the gesture as a hold or drag rather than a tap.
                MotionEvent.ACTION_DOWN -> {
                    (context as BaseActivity).touchProgressEnabled = false
                    isDown = false
                    Thread(object : Runnable {
                        override fun run() {
                            Thread.sleep(150)
                            isDown = true
                        }
                    }).start()
                }
                // On up, touchProgressEnabled is turned back on. It only counts as a click if the
                // 150 ms timer has not fired yet.
                MotionEvent.ACTION_UP -> {
                    (context as BaseActivity).touchProgressEnabled = true
                    if (!isDown)
                        clickListener?.onClick()
                    isDown = false
                }
            }
            if (dragHelper != null) {
                dragHelper!!.processTouchEvent(event)
            }
            // Consuming the whole gesture keeps later move and up events coming here so the drag
            // helper can follow them.
            return true
        }
        return super.onTouchEvent(event)
    }


    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }


    /**
     * The shorter constructors pass null attributes and zero style defaults down to the
     * four-argument one.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)


}
