/*
 * Caps an EditText at maxLen characters by cutting any longer text back to its first maxLen
 * characters inside onTextChanged. It then puts the cursor back where it was, clamped to the new
 * end of the text.
 */
package com.velvirio.core.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthWatcher implements TextWatcher {

    private int maxLen = 0;
    private EditText editText = null;

    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the view's text rather than s. The setText call below re-enters this method, but
        // by then the length equals maxLen, so nothing more happens.
        Editable editable = editText.getText();
        int len = editable.length();
        if (len > maxLen) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, maxLen);
            // For example, with maxLen 5 and a paste that leaves 8 characters with the cursor at
            // 8, the text becomes the first 5 characters and the cursor moves to 5. A cursor at 3
            // stays at 3.
            editText.setText(newStr);
            editable = editText.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }
    }

    public void afterTextChanged(Editable s) {
    }
}
