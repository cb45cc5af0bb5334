/*
 * Draws a badge whose background is a single GradientDrawable owned by the view. Each setter
 * stores its value and calls updateBackground, which reapplies the fill, the stroke and the
 * drawable itself. The corner radius is set separately in onSizeChanged, so it is zero until the
 * first layout and is then half the shorter side: a square view becomes a circle and a wider one a
 * pill.
 */
package com.velvirio.core.ui.view.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Round message badge: a TextView on a rounded, stroked background.
 */
public class MsgView extends TextView {
    /**
     * Reused rather than replaced, so the radius set on resize survives later colour and stroke
     * changes.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.parseColor("#FD481F");
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(11f);
        updateBackground();
    }

    /**
     * Overrides the View method so the colour goes into the rounded drawable instead of becoming a
     * flat rectangular background.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updateBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side, so the ends are fully round. For example, a 40x20 px badge gets
        // radius 10.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }

    private void updateBackground() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
