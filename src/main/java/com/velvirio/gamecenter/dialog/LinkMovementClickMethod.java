/*
 * Touch handler for spanned text that tracks which ClickableSpan a gesture started on. A down
 * event records the span under the finger and selects its text. Moving off that span cancels the
 * press. On up or any other action, the base LinkMovementMethod runs only if the press survived,
 * which fires the span's click on up. isPressedSpan exposes this state to MySpannableTextView.
 */
package com.velvirio.gamecenter.dialog;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {


    /**
     * Span pressed since ACTION_DOWN, or null when no press is active. Each instance keeps the
     * state of one gesture at a time.
     */
    private ClickableSpan mPressedSpan = null;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null) {
                Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // 仍按在span上时交给父类处理，抬起时会触发span的点击
            if (mPressedSpan != null) {
                super.onTouchEvent(widget, buffer, event);
            }
            mPressedSpan = null;
            // Clearing the selection removes the highlight set on down.
            Selection.removeSelection(buffer);
        }
        // After up or cancel this returns false because the field was just cleared. During down
        // and move it reports whether a span is still pressed.
        return mPressedSpan != null;
    }


    /**
     * get the clickable span under the touch point
     */
    private ClickableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates by removing padding and adding scroll.
        // For example, x 50 with total left padding 10 and scroll 0 becomes 40.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // When spans overlap at this offset, only the first one returned is used.
        ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);
        ClickableSpan touchedSpan = null;
        if (link.length > 0) {
            touchedSpan = link[0];
        }
        return touchedSpan;
    }
    public boolean isPressedSpan(){
        if(mPressedSpan!=null){
            return true;
        }
        return false;
    }
}
