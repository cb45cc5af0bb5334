/*
 * Switches a TextView between bold and normal sans-serif, replacing its font family; null views
 * are ignored.
 */
package app.helper;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceUtils {
    public static void setBold(TextView textView, boolean isBold) {

        if(textView != null) {
            textView.setTypeface(Typeface.SANS_SERIF,
                    isBold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
