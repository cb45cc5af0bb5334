/*
 * Keeps one process-wide instance that holds the last toast it showed. Each call inflates a fresh
 * view from the application context and picks its background by type. It then cancels the previous
 * toast, shows a new short toast in the centre of the screen and remembers it, so the next call
 * can cancel it in turn.
 */
package com.velvirio.core.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvirio.core.R;
import com.velvirio.core.base.BaseApplication;

/**
 * One toast at a time: a new message replaces the one still showing. Must be called on the main
 * thread.
 */
public class LingceToast {
    public enum BgType {
        blue, gray, transparentGray
    }

    private static final LingceToast INSTANCE = new LingceToast();
    /**
     * The most recently shown toast, which is cancelled before the next one appears.
     */
    private Toast current;

    public static LingceToast getInstance() {
        return INSTANCE;
    }

    public void showToast(String message, BgType bgType) {
        View view = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext()).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(message);
        // A null bgType matches no branch and leaves the background defined by the layout.
        if (bgType == BgType.blue) {
            view.setBackgroundResource(R.drawable.toast_bg);
        } else if (bgType == BgType.gray) {
            view.setBackgroundResource(R.drawable.toast_gray_bg);
        } else if (bgType == BgType.transparentGray) {
            view.setBackgroundResource(R.drawable.shape_transparent_gray_solid_6);
        }
        if (current != null) {
            current.cancel();
        }
        // Created with the application rather than an activity, so a toast can be shown from any
        // screen.
        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        current = toast;
    }
}
