/*
 * A loading dialog that shows the common progress layout, centered, with the Loading theme and a
 * custom window animation; setMessage changes its text after construction.
 */
package com.velvirio.core.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvirio.core.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading);
        setContentView(R.layout.common_progressbar);
        Window window = getWindow();
        // Gravity takes effect only when the edited attributes are written back through
        // setAttributes.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    public void setMessage(String message) {
        // Looks up the text view in the decor view on each call; the inflated layout must contain
        // tv_content, or setText throws a NullPointerException.
        TextView textView = getWindow().getDecorView().findViewById(R.id.tv_content);
        textView.setText(message);
    }

}
