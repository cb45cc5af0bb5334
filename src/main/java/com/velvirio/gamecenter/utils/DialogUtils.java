/*
 * Builds the centered dialogs of the app-update flow without showing them. Two variants of the
 * new-version prompt differ only in where the title, notes and force flag come from, and a third
 * dialog shows progress. Each one inflates its layout, wires its controls, centers the window,
 * blocks dismissal by outside taps and returns the Dialog, so the caller decides when to call
 * show(). The prompt reports taps through ICallBackLayout with the clicked view id, one of the
 * CANCEL/SURE constants and the inflated layout. A forced update hides the close control and makes
 * the dialog non-cancelable, so the back key cannot close it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.update.bean.VersionBean;
import com.velvirio.gamecenter.view.CompletedView;

public class DialogUtils {

    private final static String TAG = "DialogUtils";

    public interface ICallBack {
        void callBack(String title, String content, TextView tv);
    }

    /**
     * Receives the id of the tapped view, CANCEL or SURE, and the prompt's root layout, so the
     * handler can read or change the dialog's views.
     */
    public interface ICallBackLayout {
        void deal(int id, int params, RelativeLayout layout);
    }

    public interface IBackCallEdit {
        void deal(int id, int params, String content);
    }

    /**
     * The title is shown after a fixed Chinese prefix. When force is true, the cancel icon is
     * hidden and the back key cannot cancel the dialog.
     */
    public static Dialog showUpDataDialog(Context context, String title, String content, boolean force, ICallBackLayout back) {
        final Dialog dlg = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because the parent is null, the layout_* attributes on the layout's root element are not
        // applied.
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_updata_layout, null);

        TextView titleTv = layout.findViewById(R.id.dialog_version_title);
        titleTv.setText("发现新版本 " + title);

        TextView contentTv = layout.findViewById(R.id.dialog_version_info);
        contentTv.setText(content);

        TextView sureTv = layout.findViewById(R.id.dialog_version_ok);
        ImageView cancelTv = layout.findViewById(R.id.dialog_version_cancel);

        // GONE, rather than INVISIBLE, also removes the icon's space from the layout.
        if (force) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the handler still sees the dialog showing.
                // The OK handler below never dismisses, so closing after SURE is up to the caller.
                back.deal(R.id.dialog_version_cancel, CANCEL, layout);
                dlg.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back.deal(R.id.dialog_version_ok, SURE, layout);
            }
        });

        // The gravity is written into the window attributes and pushed through
        // onWindowAttributesChanged so the dialog sits in the center of the screen.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        dlg.onWindowAttributesChanged(lp);
        // Outside taps never close the dialog, even when the update is not forced.
        dlg.setCanceledOnTouchOutside(false);

        dlg.setContentView(layout);
        // When forced, the back key cannot cancel. Otherwise it can, alongside the cancel icon.
        if (force) {
            dlg.setCancelable(false);
        } else {
            dlg.setCancelable(true);
        }
        return dlg;
    }

    /**
     * Works like the string variant, but the title comes from bean.versionName with a "v"
     * prepended, the notes from bean.updateLogs and the force flag from bean.needForceUpgrade.
     */
    public static Dialog showUpDataDialog(Context context, VersionBean bean, ICallBackLayout back) {
        final Dialog dlg = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_updata_layout, null);

        TextView titleTv = layout.findViewById(R.id.dialog_version_title);
        titleTv.setText("发现新版本 v" + bean.versionName);

        TextView contentTv = layout.findViewById(R.id.dialog_version_info);
        contentTv.setText(bean.updateLogs);

        TextView sureTv = layout.findViewById(R.id.dialog_version_ok);
        ImageView cancelTv = layout.findViewById(R.id.dialog_version_cancel);

        if (bean.needForceUpgrade) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back.deal(R.id.dialog_version_cancel, CANCEL, layout);
                dlg.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back.deal(R.id.dialog_version_ok, SURE, layout);
            }
        });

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
        return dlg;
    }

    /**
     * Shows a fixed 75% ring and matching text, neither of which is taken from the bean. Only
     * bean.needForceUpgrade is read, to decide whether the close icon appears and whether the back
     * key can cancel.
     */
    public static Dialog showProgressDialog(Context context, VersionBean bean, ICallBackLayout back) {
        final Dialog dlg = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_progress_layout, null);

        CompletedView cpv = layout.findViewById(R.id.dialog_progress_cpv);
        cpv.setProgress(75);

        TextView showTv = layout.findViewById(R.id.dialog_progress_show_tv);
        showTv.setText("后台高速升级中 ...75%");

        ImageView closeTv = layout.findViewById(R.id.dialog_progress_close_iv);

        if (bean.needForceUpgrade) {
            closeTv.setVisibility(View.GONE);
        } else {
            closeTv.setVisibility(View.VISIBLE);
        }

        // The close icon only dismisses the dialog; no callback is made.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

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
        return dlg;
    }

    /**
     * These are the values passed as the second argument of ICallBackLayout.deal: CANCEL for the
     * cancel icon and SURE for the OK button.
     */
    public static final int CANCEL = 0;
    public static final int SURE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

}
