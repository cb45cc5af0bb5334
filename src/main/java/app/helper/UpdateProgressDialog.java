/*
 * Wraps a Dialog that shows update progress as a ring view plus percent text. The constructor
 * builds the whole dialog from its layout, and setProgress pushes each value into both views. show
 * and dismiss2 act only when the dialog's current showing state calls for it.
 */
package app.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.update.bean.VersionBean;
import com.velvirio.gamecenter.view.CompletedView;

public  class UpdateProgressDialog {
    private Dialog dialog;
    private TextView progressText;
    private CompletedView progressView;
    /**
     * Holds the last value passed to setProgress, and is 0 before any call.
     */
    private int progress;
    public  UpdateProgressDialog (Context Context, VersionBean data){
        initDialog(Context, data);
    }

    /**
     * Static accessor that the close button's listener uses to reach the dialog of the enclosing
     * instance.
     */
    public static Dialog getDialog(UpdateProgressDialog p) {
        return p.dialog;
    }

    /**
     * 进度dialog消失
     */
    public void dismiss2() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public int getProgress() {
        return progress;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * 初始化dialog
     */
    public void initDialog(Context Context, VersionBean data) {
        dialog = new Dialog(Context, R.style.showDialogTheme);
        LayoutInflater i = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) i.inflate(R.layout.dialog_progress_layout, null);
        progressView = (CompletedView) layout.findViewById(R.id.dialog_progress_cpv);
        progressText = (TextView) layout.findViewById(R.id.dialog_progress_show_tv);
        ImageView close = (ImageView) layout.findViewById(R.id.dialog_progress_close_iv);
        // A forced upgrade hides the close button while keeping its space, and later makes the
        // dialog non-cancelable, so the back key cannot dismiss it. Otherwise both the close
        // button and the back key dismiss it.
        if(data.needForceUpgrade){
            close.setVisibility(View.INVISIBLE);
        }else {
            close.setVisibility(View.VISIBLE);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(UpdateProgressDialog.this).dismiss();
            }
        });
        // Centers the window before the content view is set.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);//点击外部不消失
        dialog.setContentView(layout);
        if (data.needForceUpgrade) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
    }


    /**
     * 更新进度
     *
     * @param pro
     */
    public void setProgress(int pro) {
        // The value is stored for getProgress and shown unchanged as a percentage, e.g. 42 shows
        // "后台高速升级中 ...42%".
        progress = pro;
        if (progressView != null) {
            progressView.setProgress(pro);
        }
        if (progressText != null) {
            progressText.setText("后台高速升级中 ..." + pro + "%");
        }
    }

    /**
     * 显示dialog
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
