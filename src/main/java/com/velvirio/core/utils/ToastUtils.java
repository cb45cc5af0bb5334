/*
 * Shows short centred messages on screen in two ways. The normal methods skip empty text and post
 * the work to the main thread, where the LingceToast singleton displays it with a chosen
 * background. The text methods inflate toast_layout or toast_version_layout with the application
 * context, put the string in toast_text, and pick a background drawable from LingceToast.BgType.
 * They then build and show the Toast on the calling thread. getGjrToast builds the same kind of
 * Toast but returns it unshown.
 */
package com.velvirio.core.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvirio.core.R;
import com.velvirio.core.base.BaseApplication;

import app.util.ThreadUtils;

public class ToastUtils {
    /**
     * Null or empty text returns at once with no toast. Otherwise the call is posted through
     * ThreadUtils.runOnMainThread, so it can be called from any thread, and the toast gets the
     * blue background.
     */
    public static void showNormalTost(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LingceToast.getInstance().showToast(msg,LingceToast.BgType.blue);
            }
        });
    }
    /**
     * Same path as showNormalTost, but the toast gets the gray background.
     */
    public static void showGrayNormalToast(final String msg){
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LingceToast.getInstance().showToast(msg,LingceToast.BgType.gray);
            }
        });
    }
    public static void showTextToast(String s) {
        showTextToast(s, LingceToast.BgType.transparentGray);
    }
    public static void showGrayTextToast(String s) {
        showTextToast(s, LingceToast.BgType.gray);
    }
    /**
     * Runs on the calling thread and has no empty-text check. The blue, gray and transparentGray
     * types each map to a drawable; any other type keeps the layout's own background.
     */
    private static void showTextToast(String s, LingceToast.BgType type) {
        View view = LayoutInflater.from(BaseApplication.getApplication().getApplicationContext()).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(s);
        if (type == LingceToast.BgType.blue) {
            view.setBackgroundResource(R.drawable.toast_bg);
        } else if (type == LingceToast.BgType.gray) {
            view.setBackgroundResource(R.drawable.toast_gray_bg);
        }else if (type == LingceToast.BgType.transparentGray) {
            view.setBackgroundResource(R.drawable.shape_transparent_gray_solid_6);
        }
        Toast toast = new Toast(BaseApplication.getApplication());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
    /**
     * Uses toast_version_layout and never sets a background, so the layout's own look stays.
     */
    public static void showVersionTextToast(String s) {
        View view = LayoutInflater.from(BaseApplication.getApplication().getApplicationContext()).inflate(R.layout.toast_version_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(s);

        Toast toast = new Toast(BaseApplication.getApplication());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
    public static void showTextToastLong(String s) {
        showTextToastLong(s, LingceToast.BgType.blue);
    }
    /**
     * Works like the short variant but shows for LENGTH_LONG. Only blue and gray map to drawables,
     * so transparentGray keeps the layout's own background.
     */
    private static void showTextToastLong(String s, LingceToast.BgType type) {
        View view = LayoutInflater.from(BaseApplication.getApplication().getApplicationContext()).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(s);
        if (type == LingceToast.BgType.blue) {
            view.setBackgroundResource(R.drawable.toast_bg);
        } else if (type == LingceToast.BgType.gray) {
            view.setBackgroundResource(R.drawable.toast_gray_bg);
        }
        Toast toast = new Toast(BaseApplication.getApplication());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
    /**
     * Builds a centred, short, gray toast but never shows it; the caller must call show() on the
     * returned Toast.
     */
    public static Toast getGjrToast(String s) {
        View view = LayoutInflater.from(BaseApplication.getApplication().getApplicationContext()).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(s);
        Toast toast = new Toast(BaseApplication.getApplication());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        view.setBackgroundResource(R.drawable.toast_gray_bg);
        toast.setView(view);
        return toast;
    }
}
