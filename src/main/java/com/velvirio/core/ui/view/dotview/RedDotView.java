/*
 * Draws itself as a red oval behind white 9sp centred text and is at least 8dp square. With no
 * text it shows as a plain dot.
 */
package com.velvirio.core.ui.view.dotview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge dot; with an unread count it shows the number (99+ above 99) and hides at 0.
 */
public class RedDotView extends AppCompatTextView {

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setTextSize(9);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // The minimum size is scaled by density: at density 3.0, 8dp becomes 24px.
        setMinWidth((int) (8 * density));
        setMinHeight((int) (8 * density));
    }

    public void setUnreadCount(int count) {
        // Zero and negative counts hide the whole view, not just its text. A count of 150 shows as
        // 99+, and 7 shows as 7.
        if (count <= 0) {
            setText("");
            setVisibility(GONE);
        } else {
            setText(count > 99 ? "99+" : String.valueOf(count));
            setVisibility(VISIBLE);
        }
    }
}
