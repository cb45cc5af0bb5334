// Stand-in for androidx.databinding's adapters (not served by any registry): sets a TextView's text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Text with equal characters skips setText even when its spans differ, unlike the library.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
