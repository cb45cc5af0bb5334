/*
 * Turns an EditText into a row of boxes for a numeric code. The box count comes from
 * android:maxLength in the layout or from setBoxCount, and the same number caps the text length
 * through a LengthFilter. onDraw does not call super, so the parent never paints the text; each
 * character is drawn centred in its own box instead, and the box at the next empty position is
 * highlighted. A TextWatcher forwards every change to the listener, redraws after each edit and
 * reports completion when the length reaches the box count.
 */
package com.velvirio.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code entry drawn as a row of boxes, one digit per box (6 boxes by default). Tells the listener
 * about every change and, once every box is filled, that the input is complete.
 */
public class CustomBoxEditText extends AppCompatEditText {
    public interface OnVerifyCodeChangedListener {
        void onVerifyCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }

    private static final int DEFAULT_BOX_COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int boxCount = DEFAULT_BOX_COUNT;
    private OnVerifyCodeChangedListener listener;

    public CustomBoxEditText(Context context) {
        this(context, null);
    }

    public CustomBoxEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomBoxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the layout's android:maxLength is the number of boxes
        if (attrs != null) {
            // Reads the raw maxLength attribute from the android namespace; if it is absent, the
            // default of 6 stays.
            boxCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_BOX_COUNT);
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any filters from XML, so the length cap always equals boxCount and input beyond
        // it is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        // The cursor and the default background are turned off because the drawn boxes take their
        // place.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        boxPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onVerifyCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires on every edit that leaves exactly boxCount characters, so deleting a digit
                // and typing it again reports completion again. With no listener set, nothing is
                // reported.
                if (listener != null && s != null && s.length() == boxCount) {
                    listener.onInputCompleted(s);
                }
            }
        });
    }

    public void setOnVerifyCodeChangedListener(OnVerifyCodeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Changes both the number of boxes drawn and the length cap, then redraws at once.
     */
    public void setBoxCount(int count) {
        boxCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each gap is 15% of an even share of the width, and the boxes split what is left. With
        // width 600 and 6 boxes, gap = 15 and box = (600 - 5 * 15) / 6 = 87.5.
        float gap = width / boxCount * 0.15f;
        float box = (width - gap * (boxCount - 1)) / boxCount;
        float top = getPaddingTop();
        CharSequence text = getText();
        for (int i = 0; i < boxCount; i++) {
            float left = getPaddingLeft() + i * (box + gap);
            // The box at index text.length() is the next to be filled and gets the highlight
            // colour. Once all boxes are full, that index lies past the last box, so none is
            // highlighted.
            boxPaint.setColor(text != null && i == text.length() ? 0xFF2F7BFF : 0xFFCCCCCC);
            canvas.drawRect(left, top, left + box, top + height, boxPaint);
            if (text != null && i < text.length()) {
                // Centres the glyph vertically. ascent is negative, so subtracting half of descent
                // + ascent puts the baseline below the midline by half the glyph height.
                float baseline = top + height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), left + box / 2, baseline, textPaint);
            }
        }
    }
}
