/*
 * Replaces a view's background with a new GradientDrawable whose colors run from the given start
 * color to the end color, in the drawable's default orientation and shape.
 */
package app.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class BackgroundUtils {

    public static void setGradientBackground(View view, int gradientStartColor, int gradientEndColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(gradientStartColor);
        gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        view.setBackground(gradientDrawable);
    }

}
