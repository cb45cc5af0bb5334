/*
 * Text helpers for TextViews and EditTexts, covering emptiness checks, padding, bracket stripping,
 * an input filter and highlighting a substring by color, weight or size. The highlight helpers
 * locate the substring with indexOf, so only its first match is styled, and they parse the color
 * with Color.parseColor. changeSpannableString and changeColorAndSize fall back to plain text on
 * bad input, while the two SpannableString builders expect the substring to be present.
 */
package com.velvirio.gamecenter.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

public class StringUtils {

    /**
     * Returns true for null or length 0. String arguments pick this overload, and other
     * CharSequences pick the one below.
     */
    public static boolean isEmpty(String strings) {
        return TextUtils.isEmpty(strings);
    }


    public static boolean isEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /**
     * 输入框限制，首位不能为0
     *
     * @param editText
     */
    public static void editTextLimit(EditText editText) {
        // matches checks the whole text, so the field is cleared only when its entire content is
        // the single character 0. The setText call fires the watcher again, but empty text does
        // not match, so it stops there.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.getText().toString().matches("^0")) {
                    editText.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 字符串不足的位数在后面补空格
     *
     * @param account
     * @param limitLength
     * @return
     */
    public static String addSpacingEnd(String account, int limitLength) {
        // Pads with full-width spaces, not ASCII ones: "ab" with a limit of 4 gets two appended.
        // Strings already at or over the limit are returned unchanged.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(account);
        if (account.length() < limitLength) {
            for (int i = 0; i < limitLength - account.length(); i++) {
                stringBuffer.append("　");
            }

        }
        return stringBuffer.toString();
    }

    /**
     * Removes every [ and ] anywhere in the string, not just at the ends: "[a]b[c]" becomes "abc".
     * Null or empty input is returned as is.
     */
    public static String replaceStartEnd(String account) {
        if (!TextUtils.isEmpty(account)) {
            return account.replace("[", "").replace("]", "");
        }
        return account;
    }


    public static SpannableString getForegroundColorSpan(String fullContent,
                                                         String colorContent,
                                                         String colorValue,
                                                         boolean isBold) {
        SpannableString spannableString;
        spannableString = new SpannableString(fullContent);
        // colorContent must occur in fullContent. When indexOf returns -1, the span range is
        // invalid and setSpan throws.
        int start = fullContent.indexOf(colorContent);
        int end = start + colorContent.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorValue)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }


    /**
     * Uses the same steps and spans as getForegroundColorSpan, with the same requirement that
     * colorContent occurs in fullContent.
     */
    public static SpannableString getSpannableString(String fullContent,
                                                     String colorContent,
                                                     String colorValue,
                                                     boolean isBold) {
        SpannableString spannableString;
        spannableString = new SpannableString(fullContent);
        int start = fullContent.indexOf(colorContent);
        int end = start + colorContent.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorValue)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static void changeSpannableString(TextView tv,
                                             String fullContent,
                                             String colorContent,
                                             String colorValue,
                                             boolean isBold) {
        if (tv == null) {
            return;
        }
        // A null view, empty input or a missing substring leads to plain text instead of an
        // exception.
        if (TextUtils.isEmpty(fullContent) || TextUtils.isEmpty(colorContent)) {
            tv.setText(fullContent);
            return;
        }
        SpannableString spannableString;
        spannableString = new SpannableString(fullContent);
        int start = fullContent.indexOf(colorContent);
        int end = start + colorContent.length();
        // With a non-empty colorContent, end is always greater than start, so in practice only
        // start < 0 (not found) takes this branch.
        if (start < 0 || end < 0 || end <= start) {
            tv.setText(fullContent);
            return;
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorValue)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    /**
     * textSize is in dp, because the AbsoluteSizeSpan is built with dip set to true. Example:
     * "Total 12" with s "12" styles indices 6 to 8. Empty input or a missing s sets the plain text
     * instead.
     */
    public static void changeColorAndSize(TextView textView, String result, String s, String color, int textSize) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(s)) {
            textView.setText(result);
            return;
        }
        int startIndex = result.indexOf(s);
        int endIndex = startIndex + s.length();
        if (startIndex < 0 || endIndex < 0 || endIndex <= startIndex) {
            textView.setText(result);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(result);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(color));
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(textSize, true);

        builder.setSpan(size, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        builder.setSpan(redSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
