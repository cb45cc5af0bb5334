/*
 * Builds a full-width, content-height popup from the popup_window_more_labels layout that closes
 * on outside touches. initWindow makes a new PopupWindow on each call and stores it in the public
 * window field, which stays null until the first call.
 */
package com.velvirio.gamecenter.ui.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.util.LogUtil;
import com.velvirio.gamecenter.R;

public class MoreLabelsPop {
    private Context context;
    public PopupWindow window;

    public MoreLabelsPop(Context context) {
        this.context = context;
    }

    public PopupWindow initWindow() {
        LogUtil.i("initWindow==tip==");
        // Inflating with no parent drops the root's layout attributes, so the width and height set
        // below decide the popup's size.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_more_labels, null);
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(null);
        window.setContentView(view);
        return window;
    }

    public interface popListener {
        void onCancel();
        void onSure();
    }
}
