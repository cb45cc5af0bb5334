/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager. Hiding
 * uses the application context from BaseApplication, while showing uses the field's own context.
 * Both do nothing when the field is null.
 */
package app.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velvirio.core.base.BaseApplication;

import app.util.LogUtil;
public class KeyboardUtils {

    /**
     * 隐藏软键盘
     *
     * @param mEditText 输入框
     * @param flag      true 时只隐藏非强制弹出的输入法
     */
    public static void hideSoftInput(EditText mEditText, boolean flag) {
        LogUtil.logInfo("showSoftInput==" + flag);
        if (mEditText != null) {
            InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // With flag true, HIDE_IMPLICIT_ONLY leaves a keyboard that was opened explicitly on
            // screen; 0 hides it however it was opened.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), flag ? InputMethodManager.HIDE_IMPLICIT_ONLY : 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        if (editText != null) {
            // Focus is requested first because the input method shows for the view that holds
            // input focus.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(EditText editText) {
        // Passes false, so the keyboard is hidden whichever way it was opened.
        hideSoftInput(editText, false);
    }
}
