/*
 * Caps an EditText's content at maxLength characters. As soon as the text grows past the limit it
 * is truncated, and the caret is put back where it was, clamped to the new end. Only onTextChanged
 * does work, and it reads the EditText given to the constructor, so the watcher belongs on that
 * same field.
 */
package app.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthTextWatcher implements TextWatcher {


    private EditText editText;
    private int maxLength;

    public MaxLengthTextWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int length = editable.length();
        // setText re-enters this method, but the length is then equal to maxLength, so this check
        // stops it. With max 5, pasting to reach "abcdefg" with the caret at 7 leaves "abcde" with
        // the caret at 5.
        if (length > maxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            String newStr = str.substring(0, maxLength);
            editText.setText(newStr);
            editable = editText.getText();
            int newLength = editable.length();
            if (selEndIndex > newLength) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
