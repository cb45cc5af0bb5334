/*
 * Builds small floating windows: a transparent full-screen AlertDialog, a one-item delete popup
 * dropped below an anchor, and a focusable popup placed at given offsets in the anchor's window.
 * Each call creates and shows a new window and keeps no state between calls. Callers hold the
 * returned dialog or PopupWindow if they need to dismiss it later.
 */
package app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvirio.gamecenter.R;

import app.util.ScreenUtils;

public class PopupUtils {

    /**
     * Two-outcome callback: cancel() for dismissal, and onResult with an untyped payload that the
     * receiver must cast.
     */
    public interface DialogCallback {

        void cancel();

        void onResult(Object arg);

    }

    public static AlertDialog showTransparentDialog(Activity activity) {
        // Activity.isDestroyed exists only from API 17, hence the version guard. A destroyed
        // activity yields null, so callers must null-check the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        // Dim amount 0 leaves the content behind the dialog undimmed.
        alertDialog.getWindow().setDimAmount(0.0F);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // Sizing and background are applied after show(), to the shown window. Together with the
        // zero dim, the full-screen dialog with no background covers the screen without being
        // seen.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setBackgroundDrawable(null);
        return alertDialog;
    }

    /**
     * Returns {x, y} for popup view user near point (offsetX, offsetY) inside origin. It measures
     * user unbounded, shifts left by its width when it would pass origin's right edge, and lifts
     * by a fixed 150dp when less than 150dp remains below. Example: origin width 1080, offsetX
     * 1000, content width 200 gives 80 < 200, so x = 800.
     */
    private static int[] calculatePopupPosition(View user, View origin, float offsetX, float offsetY) {
        int[] location = new int[2];
        int[] point = new int[2];
        point[0] = origin.getWidth();
        point[1] = origin.getHeight();
        user.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int fixY = ScreenUtils.dpToPx(150.0F);
        int contentWidth = user.getMeasuredWidth();
        // The vertical check uses the fixed 150dp rather than the measured height of user.
        if (((float) point[1] - offsetY) < fixY) {
            location[1] = (int) offsetY + 0 - fixY;
        } else {
            location[1] = (int) offsetY + 0;
        }
        if (((float) point[0] - offsetX) < contentWidth) {
            location[0] = (int) offsetX - contentWidth;
        } else {
            location[0] = (int) offsetX;
        }
        return location;
    }

    public static void showDeletePopup(View anchor, View.OnClickListener onItemClickListener) {
        TextView view = new TextView(anchor.getContext());
        view.setBackground(ContextCompat.getDrawable(anchor.getContext(), R.drawable.shape_white_solid_4));
        view.setText("删除");
        view.setTextColor(ContextCompat.getColor(anchor.getContext(), R.color.c_333333));
        view.setTextSize(13.0F);
        view.setPadding(ScreenUtils.dpToPx(16.0F), ScreenUtils.dpToPx(7.0F), ScreenUtils.dpToPx(16.0F), ScreenUtils.dpToPx(7.0F));
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setOutsideTouchable(true);
        // The popup dismisses itself only when a listener is set; with null, tapping the text
        // neither acts nor closes it.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v);
                pw.dismiss();
            }
        });
        // Places the popup 40dp to the left of, and 3dp below, the anchor's bottom-left corner.
        pw.showAsDropDown(anchor, ScreenUtils.dpToPxWithContext(anchor.getContext(), -40.0F), ScreenUtils.dpToPxWithContext(anchor.getContext(), 3.0F));
    }

    public static PopupWindow showPopupAtLocation(View view, View anchorView, int offsetX, int offsetY) {
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        // The popup gets a background filled with the color held in this ARGB int; together with
        // focusable and outside-touchable, this lets touches outside reach the popup.
        pw.setBackgroundDrawable(new ColorDrawable(-1360073216));
        // The gravity int 49 fixes the reference point in anchorView's window from which offsetX
        // and offsetY are measured.
        pw.showAtLocation(anchorView, 49, offsetX, offsetY);
        return pw;
    }

}
