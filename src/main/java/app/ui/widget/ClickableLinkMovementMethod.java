/*
 * Handles touches on text with clickable spans so that a span is clicked only if the finger goes
 * down and comes up on that same span. Pressing selects the span's text as feedback. Sliding off
 * it clears the selection and forgets the span. The final event reaches LinkMovementMethod only
 * while the span is still pressed.
 */
package app.ui.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {

    private ClickableSpan pressedSpan;

    /**
     * Turns view-relative touch coordinates into layout coordinates by removing padding and adding
     * scroll, then finds the character offset at that point. For example, x=120 with 16 px left
     * padding and scrollX 40 gives 144. When several spans cover the offset the first one returned
     * is used, and null means no span is there.
     */
    private ClickableSpan findClickableSpan(TextView textView, Spannable text, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] link = text.getSpans(off, off, ClickableSpan.class);

        ClickableSpan res = null;
        if (link.length > 0) {
            res = link[0];
        }

        return res;
    }

    public boolean hasPressedSpan() {
        return pressedSpan != null;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            pressedSpan = findClickableSpan(textView, text, event);
            if (pressedSpan != null) {
                Selection.setSelection(text,
                        text.getSpanStart(pressedSpan),
                        text.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // If the finger drifts off the span, then try to unpress (deselect)
            ClickableSpan touchedSpan = findClickableSpan(textView, text, event);
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan = null;
                Selection.removeSelection(text);
            }
        } else {
            if (pressedSpan != null) {
                super.onTouchEvent(textView, text, event);
            }
            pressedSpan = null;
            Selection.removeSelection(text);
        }
        // True only while a span is held, so after the final event of a gesture the result is
        // always false.
        return pressedSpan != null;
    }
}
