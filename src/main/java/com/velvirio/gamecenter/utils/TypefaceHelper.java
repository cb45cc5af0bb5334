/*
 * Sets a TextView to sans-serif in either bold or normal style; a null view is ignored.
 */
package com.velvirio.gamecenter.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceHelper {

    public static void setTypeface(TextView tv, boolean isBold) {
        if (tv != null) {
            tv.setTypeface(Typeface.SANS_SERIF, isBold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

}
