/*
 * Builds a centered loading dialog from the common_progressbar layout, using the Loading style and
 * dialogWindowAnim window animations; setContent replaces the text of its tv_content view.
 */
package com.velvirio.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvirio.core.R;

public class CommonLoading extends Dialog {

    public CommonLoading(Context context) {
        super(context, R.style.Loading);
        setContentView(R.layout.common_progressbar);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    public void setContent(String text) {
        // The view is looked up on every call; if the layout has no tv_content, content is null
        // and setText throws NullPointerException.
        TextView content = (TextView)getWindow().getDecorView().findViewById(R.id.tv_content);
        content.setText(text);
    }
}
