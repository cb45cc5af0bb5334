/*
 * An image view that dims itself while pressed: setPressed first sets alpha 153 (60% of 255) on
 * the background, or on the image drawable when there is no background, restores 255 on release,
 * and then lets the parent class record the pressed state.
 */
package com.velvirio.gamecenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AlphaImageView extends AppCompatImageView {

    /**
     * No code in the class sets this to false, so the dimming in updateAlpha runs on every press
     * change.
     */
    private boolean alphaEnabled = true;

    private void updateAlpha(boolean pressed) {
        if (!alphaEnabled) {
            return;
        }
        if (pressed) {
            setDrawingCacheEnabled(true);
            if (getBackground() == null) {
                if (getDrawable() != null) {
                    getDrawable().setAlpha(153);
                }
            } else {
                getBackground().setAlpha(153);
            }
        } else {
            if (getBackground() == null) {
                if (getDrawable() != null) {
                    getDrawable().setAlpha(255);
                }
            } else {
                getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        updateAlpha(pressed);
        super.setPressed(pressed);
    }

    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
