/*
 * A LinearLayout that slides sideways by animating translationX. slideOut() pushes it right by
 * viewWidth times dimRatio and dims it; scheduleHide() posts a delayed message whose handler
 * slides it back to zero, where it returns to full opacity. The first layout with a zero width
 * captures the sizes and builds the gesture detector that touch handling uses. A leftward fling of
 * more than 30 pixels clears slideEnabled.
 */
package com.velvirio.gamecenter.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlideView extends LinearLayout {
    private GestureDetector gestureDetector;
    private float downX;
    private float downY;
    private float viewWidth;
    private float parentWidth;
    private float parentHeight;
    /**
     * Fraction of the view's own width it slides out by; a 300-pixel-wide view moves 180 pixels.
     */
    private float dimRatio = 0.6f;
    private ObjectAnimator translationAnimator;
    public boolean autoHideTriggered = false;
    /**
     * True while at rest, so repeated slideOut() calls start no new animation until the handler
     * resets it.
     */
    public boolean isOpen = true;
    private boolean slideEnabled = true;
    // Slides the view back to its resting position once the delay from scheduleHide() has passed.
    public Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            isOpen = true;
            autoHideTriggered = true;
            slideEnabled = true;
            // Starts from the full slid-out offset, not from the current translation.
            animateTranslationX(viewWidth * dimRatio, 0);
            return false;
        }
    });

    public SlideView(Context context) {
        this(context,null);
    }

    public SlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one animator lazily, with a 1000 ms duration, and reuses it: each call replaces the
     * values and restarts it, so a new slide cuts off one still running.
     */
    public void animateTranslationX(float fromX, float toX) {
        if (translationAnimator == null) {
            translationAnimator = new ObjectAnimator();
            translationAnimator.setTarget(this);
            translationAnimator.setPropertyName("translationX");
            translationAnimator.setDuration(1000);
        }
        translationAnimator.setFloatValues(fromX, toX);
        translationAnimator.start();
        // getListeners() stays null until a listener is added, so the end listener is attached on
        // the first call only.
        if (translationAnimator.getListeners() == null) {
            translationAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Full opacity only when resting at zero; any other final offset leaves the
                    // view at 0.6 alpha.
                    if (getTranslationX() == 0) {
                        setAlpha(1);
                    } else {
                        setAlpha(0.6f);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    public void initGestureDetector() {
        if (gestureDetector != null) return;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (null == e1 || null == e2) {
                    return false;
                } else if (e1.getX() - e2.getX() > 30) {
                    Log.i("TAG", "向左滑...");
                    if (slideEnabled) {
                        slideEnabled = false;
                    }
                    return true;
                } else if (e2.getX() - e1.getX() > 30) {
                    Log.i("TAG", "向右滑...");
                    return true;
                }
                return false;
            }
        });
    }

    public void cancelHide() {
        hideHandler.removeCallbacksAndMessages(null);
    }

    public void slideOut() {
        // An INVISIBLE view can still slide out; only GONE skips it.
        if (getVisibility() == GONE) return;
        // Drops a pending return so it cannot fire during or right after the slide out.
        cancelHide();
        if (isOpen) {
            isOpen = false;
            animateTranslationX(getTranslationX(), viewWidth * dimRatio);
        }
    }

    public void scheduleHide() {
        // Replaces any pending message, so each call restarts the 1300 ms countdown.
        if (getVisibility() == VISIBLE) {
            cancelHide();
            hideHandler.sendEmptyMessageDelayed(0, 1300);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children lose the gesture once the detector reports it as handled.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Sizes are captured once, while either width is still zero; later size changes do not
        // update them.
        if (parentWidth == 0 || viewWidth == 0) {
            initGestureDetector();
            viewWidth = getMeasuredWidth();
            parentWidth = ((ViewGroup) getParent()).getMeasuredWidth();
            parentHeight = ((ViewGroup) getParent()).getMeasuredHeight();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        gestureDetector.onTouchEvent(event);
        // Returns true even for moves, so the view keeps receiving the rest of each gesture.
        return true;
    }

}
