/*
 * Builds and shows centered, short toasts from inflated custom layouts, using the application
 * context so no Activity is needed. The post methods and showToast move to the main thread through
 * ThreadUtils and drop empty messages. The other show methods build the toast on the calling
 * thread, so their callers must already be on the main thread. The post variants hand gray and
 * blue toasts to LingceToast, while showGrayToast, showBlueToast and showTransparentGrayToast
 * inflate toast_layout and pick a background drawable for the BgType.
 */
package app.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvirio.core.R;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.bean.MessageBean;
import com.velvirio.core.utils.LingceToast;

public class ToastUtils2 {

    /**
     * Returns the toast without showing it, so the caller must call show().
     */
    public static Toast createToast(String content) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext());
        // Inflated with a null parent, so the root layout params in toast_layout are not applied.
        View toastView = inflater.inflate(R.layout.toast_layout, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        textView.setText(content);

        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toastView.setBackgroundResource(R.drawable.toast_gray_bg);

        toast.setView(toastView);

        return toast;
    }
    public static void showCustomToast(MessageBean.DataBean bean) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext());
        View toastView = inflater.inflate(R.layout.layout_toast_custom_layout, null);
        TextView textView = (TextView) toastView.findViewById(R.id.tv_toast_content);
        TextView title = (TextView) toastView.findViewById(R.id.tv_toast_title);
        // The bean's count goes into the content view and its content into the title view.
        textView.setText(bean.getCount());
        title.setText(bean.getContent());
        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 灰色背景的提示，post到主线程中执行toast操作
     * @param message
     */
    public static void postGrayToast(final String message) {
        // Returns before posting, so a null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        ThreadUtils.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                LingceToast.getInstance().showToast(message, LingceToast.BgType.gray);

            }
        });
    }

    /**
     * 常规提醒的消息
     * @param message
     */
    public static void showGrayToast(final String message) {
        // Unlike postGrayToast, this neither checks for empty text nor switches threads.
        showToastWithBg(message, LingceToast.BgType.gray);
    }

    /**
     * 常规提醒的消息，
     * post到主线程中执行toast操作
     * @param message
     */
    public static void postBlueToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        ThreadUtils.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                LingceToast.getInstance().showToast(message, LingceToast.BgType.blue);
            }
        });
    }

    //任务提示
    public static void showTaskToast(String msg){
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext());
        View toastView = inflater.inflate(R.layout.layout_toast_task, null);
        TextView tvMessage = (TextView) toastView.findViewById(R.id.tvMessage);
        tvMessage.setText(msg);
        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Half-transparent gray toast, posted to the main thread; empty messages show nothing.
     */
    public static void showToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The emptiness check runs on the calling thread; only building and showing the toast is
        // posted.
        ThreadUtils.runOnMainThread(() -> showTransparentGrayToast(message));
    }

    /**
     * 半透明灰色背景的Toast
     * @param message
     */
    public static void showTransparentGrayToast(final String message) {
        showToastWithBg(message, LingceToast.BgType.transparentGray);
    }

    private static void showToastWithBg(String message, final LingceToast.BgType bgType) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext());
        View toastView = inflater.inflate(R.layout.toast_layout, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        textView.setText(message);

        // A BgType other than these three leaves the background that the layout defines.
        if(bgType == LingceToast.BgType.blue) {
            toastView.setBackgroundResource(R.drawable.toast_bg);
        } else if(bgType == LingceToast.BgType.gray) {
            toastView.setBackgroundResource(R.drawable.toast_gray_bg);
        } else if(bgType == LingceToast.BgType.transparentGray) {
            toastView.setBackgroundResource(R.drawable.shape_transparent_gray_solid_6);
        }

        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 常规提醒的消息
     * 需要在主线程中调用
     * @param message
     */
    public static void showBlueToast(final String message) {
        showBlueOrGrayToast(message, LingceToast.BgType.blue);
    }

    /**
     * Handles only blue and gray; showBlueToast is its only caller in this class.
     */
    private static void showBlueOrGrayToast(String message, final LingceToast.BgType bgType) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext());
        View toastView = inflater.inflate(R.layout.toast_layout, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        textView.setText(message);

        if(bgType == LingceToast.BgType.blue) {
            toastView.setBackgroundResource(R.drawable.toast_bg);
        } else if(bgType == LingceToast.BgType.gray) {
            toastView.setBackgroundResource(R.drawable.toast_gray_bg);
        }

        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 版本提示
     */
    public static void showVersionToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext());
        // Uses its own layout and keeps that layout's background, and has no empty-message check
        // or thread switch.
        View toastView = inflater.inflate(R.layout.toast_version_layout, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        textView.setText(message);

        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }
}
