/*
 * A LinearLayout that is shown and hidden as one unit and can move itself back to an earlier
 * position. savePosition records the current x and y, translation included, and restorePosition
 * applies them again. NaN means nothing has been saved yet, so calling restore before any save
 * leaves the view where it is.
 */
package com.velvirio.core.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The floating games panel: shown or hidden as a whole, and it remembers where it was dragged
 * (savePosition / restorePosition).
 */
public class SuspensionLayout extends LinearLayout {
    private float savedX = Float.NaN;
    private float savedY = Float.NaN;

    public SuspensionLayout(Context context) {
        super(context);
    }

    public SuspensionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuspensionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onShow() {
        setVisibility(VISIBLE);
    }

    public void onHide() {
        setVisibility(GONE);
    }

    public void savePosition() {
        savedX = getX();
        savedY = getY();
    }

    public void restorePosition() {
        if (!Float.isNaN(savedX)) {
            setX(savedX);
            setY(savedY);
        }
    }
}
