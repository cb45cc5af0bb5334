/*
 * Builds the tip bubble from popup_window_tip at its wrapped size. A transparent background
 * together with outside touch lets a tap outside dismiss it, and because it is not focusable, key
 * and back events stay with the window beneath.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvirio.gamecenter.R;

/**
 * Small tip bubble shown under the teenager-mode entry of the home top bar; a tap outside closes it.
 */
public class TipPopupWindow extends PopupWindow {

    public TipPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_window_tip, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(false);
    }
}
