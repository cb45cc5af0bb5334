/*
 * Builds a full-width popup from the more-labels layout that closes on an outside touch, and
 * declares a confirm and cancel callback interface.
 */
package app.game.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velvirio.gamecenter.R;

import app.util.LogUtil;
public class MoreLabelsPopup {
    public PopupWindow popupWindow;
    private Context context;

    public MoreLabelsPopup(Context context) {
        this.context = context;
    }


    public PopupWindow createWindow() {
        LogUtil.logInfo("initWindow==tip==");
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_window_more_labels, null);
        // Each createWindow call builds a new window and replaces the one held in popupWindow;
        // nothing here shows it, so the caller must display the returned window.
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    public interface PopupListener {
        void onConfirm();

        void onCancel();
    }

}
