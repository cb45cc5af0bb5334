package com.velvirio.gamecenter.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.util.LogUtil;
import com.velvirio.gamecenter.application.App;

public class EditTextHelper {

    /**
     * Hides the keyboard. hasInput=true hides it only if it was shown
     * implicitly; false hides it unconditionally. A null editText is ignored.
     */
    public static void hideSoftInput(EditText editText, boolean hasInput) {
        LogUtil.i("showSoftInput==" + hasInput);
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) App.getApplication().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            int flags = hasInput ? InputMethodManager.HIDE_IMPLICIT_ONLY : 0;
            imm.hideSoftInputFromWindow(editText.getWindowToken(), flags);
        }
    }
}
