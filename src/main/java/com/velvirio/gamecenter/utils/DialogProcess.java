/*
 * Wraps a Dialog that shows upgrade download progress as a progress view and a percentage line.
 * The constructor builds the dialog from the VersionBean at once, and show, setProcess, dismiss
 * and isShowing then act on that one dialog. When the bean requires a forced upgrade, the close
 * button is hidden and back press cannot cancel, so only dismiss closes the dialog.
 */
package com.velvirio.gamecenter.utils;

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

public class DialogProcess {

    private CompletedView processView;
    private Dialog dlg;
    private TextView progressTv;
    private int process;


    public DialogProcess(Context context, VersionBean bean) {
        makeProgressDialog(context, bean);
    }


    public void makeProgressDialog(Context context, VersionBean bean) {
        // The layout is inflated with a null parent and attached afterwards through
        // setContentView.
        dlg = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.dialog_progress_layout, null);
        processView = layout.findViewById(R.id.dialog_progress_cpv);
        progressTv = layout.findViewById(R.id.dialog_progress_show_tv);
        ImageView close = layout.findViewById(R.id.dialog_progress_close_iv);
        // INVISIBLE rather than GONE keeps the close button's space, so the layout is the same in
        // both modes.
        if (bean.needForceUpgrade) {
            close.setVisibility(View.INVISIBLE);
        } else {
            close.setVisibility(View.VISIBLE);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        // Centers the window; touches outside never cancel the dialog in either mode.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(layout);
        if (bean.needForceUpgrade) {
            dlg.setCancelable(false);
        } else {
            dlg.setCancelable(true);
        }

    }

    public void show() {
        // show and dismiss check isShowing first, so repeated calls do nothing.
        if (dlg != null && !dlg.isShowing()) {
            dlg.show();
        }
    }

    /**
     * The value is stored and passed on without clamping. For example, 42 shows "后台高速升级中 ...42%",
     * because %% in the pattern prints one percent sign.
     */
    public void setProcess(int process) {
        this.process = process;
        if (processView != null) {
            processView.setProgress(process);
        }
        if (progressTv != null) {
            progressTv.setText(String.format("后台高速升级中 ...%s%%", process));
        }
    }

    public int getProcess() {
        return process;
    }

    public void dismiss() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
    }

    public boolean isShowing() {
        return dlg != null && dlg.isShowing();
    }
}
