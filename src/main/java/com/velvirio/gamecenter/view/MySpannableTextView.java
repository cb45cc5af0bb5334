/*
 * A text view whose touch handling can defer to a ClickableLinkMovementMethod: once one is set,
 * onTouchEvent still lets the parent class process each event but reports it consumed only when
 * that method says a span is pressed.
 */
package com.velvirio.gamecenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.widget.ClickableLinkMovementMethod;

public class MySpannableTextView extends AppCompatTextView {

    private ClickableLinkMovementMethod linkTouchMovementMethod;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Without a method set, the parent's own result is returned unchanged.
        return linkTouchMovementMethod != null
                ? linkTouchMovementMethod.hasPressedSpan() : result;
    }

    public void setLinkTouchMovementMethod(ClickableLinkMovementMethod linkTouchMovementMethod) {
        this.linkTouchMovementMethod = linkTouchMovementMethod;
    }

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
