/*
 * Builds overlays over an activity or view. They are an empty full-screen AlertDialog, a popup
 * placed relative to the top center of a window, and a one-item popup shown under an anchor. Each
 * of these is created and shown at once. calculatePopWindowPos works out an offset that keeps a
 * measured popup within an anchor's width and height.
 */
package com.velvirio.gamecenter.utils;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ScreenUtils;

public class PopWindowUtil {


    /**
     * Returns null when the activity is already destroyed, which is checked only on API 17 and
     * later, where isDestroyed exists. Otherwise it returns a dialog that is already showing and
     * has no content.
     */
    public static AlertDialog buildFullScreenDialog(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (context.isDestroyed()) {
                return null;
            }
        }
        AlertDialog.Builder build = new AlertDialog.Builder(context);
        build.setTitle("");
        build.setCancelable(true);
        AlertDialog alertDialog = build.create();
        // A dim amount of zero leaves the content behind undarkened. The null background and the
        // match-parent size, applied after show(), make the window cover the screen without the
        // dialog frame.
        alertDialog.getWindow().setDimAmount(0);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setBackgroundDrawable(null);
        return alertDialog;
    }

    /**
     * x and y are offsets from the top center of the window of anchor, which supplies the window
     * token. A background drawable is needed for outside taps to close it.
     */
    public static PopupWindow popupWindow(View v, View anchor, int x, int y) {

        PopupWindow popupWindow = new PopupWindow(v, WRAP_CONTENT, WRAP_CONTENT);
        //设置PopupWindow 外部点击是否可以关闭弹窗
        popupWindow.setOutsideTouchable(true);
        // Being focusable lets the popup take key input, so the back key also closes it.
        popupWindow.setFocusable(true);
        //设置显示
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xAEEEEE00));
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, x, y);
        return popupWindow;
    }

    public static void makePopupWindow(View anchorView, View.OnClickListener listener) {

        // Builds the single item as a TextView with 15dp horizontal and 10dp vertical padding, a
        // white fill and a 2dp shadow.
        TextView tv = new TextView(anchorView.getContext());
        tv.setText("删除");
        int horizontalPadding = ScreenUtils.dpToPx(15);
        int verticalPadding = ScreenUtils.dpToPx(10);
        tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv.setShadowLayer(ScreenUtils.dpToPx(2), 0, 0, Color.parseColor("#33000000"));

        final PopupWindow popupWindow = new PopupWindow(tv, WRAP_CONTENT, WRAP_CONTENT);
        //设置PopupWindow 外部点击是否可以关闭弹窗
        popupWindow.setOutsideTouchable(true);
        // With a null listener, a tap does nothing and the popup stays open. Otherwise the
        // listener runs first and then the popup closes.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    popupWindow.dismiss();
                }
            }
        });

        // Shows the popup below anchorView, shifted 50 raw pixels to the left; this offset is not
        // converted from dp.
        popupWindow.showAsDropDown(anchorView, -50, 0);
    }

    /**
     * anchorLoc holds the anchor's width and height, not a screen position, so the click point is
     * taken relative to the anchor. If fewer than offsetBelow pixels remain below the click, the
     * popup moves up by that amount. If the popup's measured width does not fit to the right of
     * the click, it moves left by its width. Example: with height 1000, click y 950 and
     * dpToPx(150) = 450, 50 < 450, so y = 500.
     */
    private static int[] calculatePopWindowPos(View contentView, View anchorView, float toClickX, float toClickY) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[]{anchorView.getWidth(), anchorView.getHeight()};

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int MARGIN_EDGE = 150;
        final int offsetBelow = ScreenUtils.dpToPx(MARGIN_EDGE);
        final int contentViewWidth = contentView.getMeasuredWidth();

        if (anchorLoc[1] - toClickY < offsetBelow) {
            windowPos[1] = 0 + ((int) toClickY) - offsetBelow;
        } else {
            windowPos[1] = 0 + (int) toClickY;
        }
        if (anchorLoc[0] - toClickX < contentViewWidth) {
            windowPos[0] = ((int) toClickX) - contentViewWidth;
        } else {
            windowPos[0] = ((int) toClickX);
        }
        return windowPos;
    }

    public interface EnsureListener {
        void sure(Object object);

        void cancel();
    }
}
