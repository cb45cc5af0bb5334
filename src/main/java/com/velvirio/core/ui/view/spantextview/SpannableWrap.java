/*
 * start holds where the latest segment begins. append moves start to the builder's end before it
 * adds text. Every style call spans from start to the current end, so styles never reach earlier
 * segments. build returns the live builder, so appends made after build also change the text it
 * returned.
 */
package com.velvirio.core.ui.view.spantextview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: setText starts with a first segment, append adds one, and
 * each style call (textColor, setTextSize, setBold, onClick) applies to the segment added last.
 * into(TextView) shows the result, with clickable segments made tappable.
 */
public final class SpannableWrap {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private boolean clickable;

    private SpannableWrap(CharSequence text) {
        append(text);
    }

    public static SpannableWrap setText(CharSequence text) {
        return new SpannableWrap(text);
    }

    public SpannableWrap append(CharSequence text) {
        start = builder.length();
        // Null is appended as an empty segment. That segment then takes no styles, since span
        // skips empty ranges.
        builder.append(text == null ? "" : text);
        return this;
    }

    private void span(Object what) {
        // Empty segments get no span. For example, after append("ab") on "xyz", start is 3 and the
        // span runs from 3 to 5.
        if (builder.length() > start) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the style at the
            // segment's end.
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public SpannableWrap textColor(int color) {
        span(new ForegroundColorSpan(color));
        return this;
    }

    /** Size of the last segment, in dp when dip is true, else in px. */
    public SpannableWrap setTextSize(int size, boolean dip) {
        span(new AbsoluteSizeSpan(size, dip));
        return this;
    }

    public SpannableWrap setBold() {
        span(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /** Makes the last segment tappable; underline draws it underlined. Its colour is kept. */
    public SpannableWrap onClick(final View.OnClickListener listener, final boolean underline) {
        // The flag is set even when the segment is empty and no span is added, so into still
        // installs the movement method.
        clickable = true;
        span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the underline is set. Not calling super leaves the paint colour alone,
                // which is why the segment keeps its textColor span.
                ds.setUnderlineText(underline);
            }
        });
        return this;
    }

    public CharSequence build() {
        return builder;
    }

    public void into(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setText(builder);
        if (clickable) {
            // LinkMovementMethod routes taps to ClickableSpans. The transparent highlight hides
            // the press background it would otherwise draw.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
