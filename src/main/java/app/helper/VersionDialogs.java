/*
 * Builds, but does not show, the dialogs of the update flow: a progress dialog and two forms of
 * the new-version dialog, one reading a VersionBean and one taking the fields directly. Each
 * returns a centred Dialog that the caller must show. When an upgrade is forced, the close icon is
 * hidden and the dialog cannot be cancelled, so it stays open unless a handler dismisses it.
 * Button presses reach the caller through DialogActionListener with the button's view id, a STATE_
 * code and the inflated root layout, which gives access to the dialog's views.
 */
package app.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.update.bean.VersionBean;
import com.velvirio.gamecenter.view.CompletedView;

public class VersionDialogs {

    private static final String TAG = "j";

    /**
     * whichButton is a view id from the update layout; the second argument receives one of the
     * STATE_ codes below; layout is the dialog's inflated root.
     */
    public interface DialogActionListener {
        void onDialogAction(int whichButton, int forceInstall, RelativeLayout layout);
    }

    /**
     * Codes sent as the listener's second argument. The update dialogs send only STATE_IDLE (on
     * cancel) and STATE_DOWNLOADING (on OK).
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 3;

    /**
     * 升级进度
     *
     * @param context  context
     * @param bean     version info
     * @param listener dialog action listener
     * @return 弹窗
     */
    public static Dialog showProgressDialog(Context context, VersionBean bean, DialogActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_progress_layout, null);
        CompletedView cpvView = (CompletedView) layout.findViewById(R.id.dialog_progress_cpv);
        // One value drives both the progress ring and the percent text, so the two always show the
        // same number.
        int progress = 75;
        cpvView.setProgress(progress);
        TextView tvShow = (TextView) layout.findViewById(R.id.dialog_progress_show_tv);
        tvShow.setText("后台高速升级中 ..." + progress + "%");
        ImageView cancelView = (ImageView) layout.findViewById(R.id.dialog_progress_close_iv);
        // A forced upgrade hides the close icon so the dialog offers no way out.
        if (bean.needForceUpgrade) {
            // 强制更新 取消
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }
        // The close icon only dismisses the dialog; unlike the update dialogs, it does not notify
        // the listener.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        // Gravity is set on the window attributes and pushed back with onWindowAttributesChanged
        // so the dialog sits centred.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialog.onWindowAttributesChanged(lp);
        // Touches outside never close the dialog; setCancelable below decides whether back can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        // Cancelability follows the force flag, so a forced upgrade cannot be backed out of.
        if (bean.needForceUpgrade) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * 版本更新
     *
     * @param context  context
     * @param bean     version info
     * @param listener dialog action listener
     * @return 弹窗
     */
    public static Dialog showUpdateDialog(Context context, VersionBean bean, DialogActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_updata_layout, null);
        TextView titleView = (TextView) layout.findViewById(R.id.dialog_version_title);
        // The title puts "v" before versionName; showUpdateDialogFor adds no prefix, so its caller
        // supplies any.
        titleView.setText("发现新版本 v" + bean.versionName);
        TextView infoView = (TextView) layout.findViewById(R.id.dialog_version_info);
        infoView.setText(bean.updateLogs);

        TextView okView = (TextView) layout.findViewById(R.id.dialog_version_ok);
        ImageView cancelView = (ImageView) layout.findViewById(R.id.dialog_version_cancel);

        if (bean.needForceUpgrade) {
            // 强制更新 取消
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the dismiss, receiving the cancel id and STATE_IDLE.
                listener.onDialogAction(R.id.dialog_version_cancel, STATE_IDLE, layout);
                dialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does not dismiss the dialog: it stays open and the listener, holding the
                // layout, must dismiss it or change its views.
                listener.onDialogAction(R.id.dialog_version_ok, STATE_DOWNLOADING, layout);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        if (bean.needForceUpgrade) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * Same dialog as showUpdateDialog, but built from separate arguments instead of a VersionBean,
     * and its title omits the "v" prefix.
     */
    public static Dialog showUpdateDialogFor(Context context, String versionName, String updateLogs, boolean needForceUpgrade, DialogActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.showDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_updata_layout, null);
        TextView titleView = (TextView) layout.findViewById(R.id.dialog_version_title);
        titleView.setText("发现新版本 " + versionName);
        TextView infoView = (TextView) layout.findViewById(R.id.dialog_version_info);
        infoView.setText(updateLogs);

        TextView okView = (TextView) layout.findViewById(R.id.dialog_version_ok);
        ImageView cancelView = (ImageView) layout.findViewById(R.id.dialog_version_cancel);

        if (needForceUpgrade) {
            // 强制更新 取消
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogAction(R.id.dialog_version_cancel, STATE_IDLE, layout);
                dialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogAction(R.id.dialog_version_ok, STATE_DOWNLOADING, layout);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        if (needForceUpgrade) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        return dialog;
    }


    /**
     * Hands over a task's package name, its apk name and the TextView that shows its state.
     */
    public interface TextCallback {
        void onText(String taskPackageName, String apkName, TextView tvState);
    }

    /**
     * Reports a task button press with a type, the button's id and the task's package name.
     */
    public interface TaskActionListener {
        void onTaskAction(int type, int whichButton, String packageName);
    }
}
