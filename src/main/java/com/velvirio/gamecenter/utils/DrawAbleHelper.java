/*
 * Paints a view's background with a new two-stop vertical gradient that runs from topColor to
 * bottomColor.
 */
package com.velvirio.gamecenter.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class DrawAbleHelper {

    public static void setDrawable(View view, int topColor, int bottomColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // setColors below replaces this solid color. The default TOP_BOTTOM orientation puts
        // topColor at the top.
        gradientDrawable.setColor(topColor);
        int colorArr[] = {topColor, bottomColor};
        gradientDrawable.setColors(colorArr);
        view.setBackground(gradientDrawable);
    }

}
