/*
 * TextView that takes its touch result from an attached LinkMovementClickMethod. It still runs the
 * normal touch handling, but reports an event as consumed only while a link span is pressed, so
 * touches on plain text are not claimed by this view.
 */
package com.velvirio.gamecenter.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MySpannableTextView extends AppCompatTextView {
    private LinkMovementClickMethod mLinkTouchMovementMethod;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super must run first so the movement method updates its pressed state before it is read
        // below.
        boolean onTouchEvent=super.onTouchEvent(event);
        if(mLinkTouchMovementMethod!=null){
            onTouchEvent=mLinkTouchMovementMethod.isPressedSpan();
        }
        return onTouchEvent;
    }
    public void setLinkTouchMovementMethod(LinkMovementClickMethod mLinkTouchMovementMethod){
        this.mLinkTouchMovementMethod=mLinkTouchMovementMethod;
    }
}
