/*
 * Captures a single finger gesture between down and up and reports it as one vertical or
 * horizontal swipe through the listener interfaces of IjkVideoView. The larger of the two absolute
 * movements chooses the axis, its sign chooses the direction, and moves under the system touch
 * slop in both axes count as a tap.
 */
package com.velvirio.gamecenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import media.IjkVideoView;

public class VideoLayout extends RelativeLayout {

    /**
     * System distance a finger must travel before a movement counts as a swipe; set by every
     * constructor.
     */
    private int touchSlop;                  // 滑动距离的阈值
    private float downY;
    private float downX;
    private IjkVideoView.VerticalTouchListener verticalCallback;
    private IjkVideoView.HorizontalTouchListener horizontalCallback;

    public VideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    public void initTouchSlop() {
        // getScaledTouchSlop是一个距离，表示滑动的时候，手的移动要大于这个距离才开始移动控件。
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public VideoLayout(Context context) {
        super(context);
        initTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("move ", "down==");
            downX = event.getX();
            downY = event.getY();
            // Consuming the down is what lets this view receive the matching up.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e("move ", "up==");
            float moveX = Math.abs(downX - event.getX());
            float moveY = Math.abs(downY - event.getY());

            // A tap leaves both movements under the slop and returns false without any callback.
            if (moveX < touchSlop && moveY < touchSlop) {
                return false;
            }
            // 上下滑动
            if (moveY > touchSlop && moveY > moveX) {
                if ((downY - event.getY()) > 0) {
                    if (verticalCallback != null) {
                        verticalCallback.onSwipeUp();
                    }
                } else {
                    if (verticalCallback != null) {
                        verticalCallback.onSwipeDown();
                    }
                }
                // 左右滑动
            } else if (moveX > touchSlop && moveX > moveY) {
                if ((downX - event.getX()) > 0) {
                    if (horizontalCallback != null) {
                        horizontalCallback.onSwipeLeft();
                    }
                } else {
                    if (horizontalCallback != null) {
                        horizontalCallback.onSwipeRight();
                    }
                }
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.e("move ", "move==");
            return false;
        }
        return true;
    }

    /**
     * Either listener may stay null, in which case swipes on that axis are ignored.
     */
    public void setTouchCallback(IjkVideoView.VerticalTouchListener callback) {
        verticalCallback = callback;
    }

    public void setTouchLeftRightCallback(IjkVideoView.HorizontalTouchListener callback) {
        horizontalCallback = callback;
    }
}
