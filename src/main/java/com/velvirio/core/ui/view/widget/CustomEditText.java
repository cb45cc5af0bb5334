/*
 * An EditText that draws a "typed/max" character counter near its bottom-right corner and caps
 * input at the same maximum. The constructor sets the length filter, counter paint and padding,
 * and registers a one-shot layout listener that records the view's size. onTextChanged rebuilds
 * the counter string and asks for a redraw. onDraw places the counter using the recorded size and
 * the current scroll offset.
 */
package com.velvirio.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.velvirio.core.R;

import app.util.ScreenUtils;

public class CustomEditText extends EditText {
	/**
	 * An alias for this view, so the anonymous listener can reach it.
	 */
	private EditText editText = CustomEditText.this;

	/**
	 * Used both by the input filter and in the counter text, so the two stay in step.
	 */
	private int maxLength = 200;
	private String countText = "0/" + maxLength;

	private Paint paint;

	private Rect textBounds;

	private int textSize = 14;

	/**
	 * Length of the counter string when its bounds were last measured, used to skip remeasuring
	 * when it has not changed.
	 */
	private int lastLength;

	/**
	 * Both stay 0 until the first layout pass, so a draw before that puts the counter at negative
	 * coordinates.
	 */
	private int textWidth;
	private int textHeight;

	public CustomEditText(Context context) {
		this(context, null);
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
		paint = new Paint();
		paint.setColor(getResources().getColor(R.color.bg_gray5));
		paint.setTextSize(ScreenUtils.dpToPx(textSize));
		textBounds = new Rect();
		paint.getTextBounds(countText, 0, countText.length(), textBounds);
		editText.setPadding(ScreenUtils.dpToPx(15.0F), ScreenUtils.dpToPx(10.0F), ScreenUtils.dpToPx(15.0F),
				ScreenUtils.dpToPx(10.0F));

		ViewTreeObserver treeObserver = this.getViewTreeObserver();
		// The listener removes itself on its first call, so the width and height are captured
		// once. Later size changes reach only textHeight, through onTextChanged.
		treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				editText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				textWidth = editText.getWidth();
				textHeight = editText.getHeight();
			}
		});
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Bounds are measured again only when the string length changes, for example "9/200"
		// becoming "10/200".
		if (!TextUtils.isEmpty(countText) && countText.length() != lastLength) {
			lastLength = countText.length();
			this.paint.getTextBounds(this.countText, 0, this.countText.length(), this.textBounds);
		}
		// x leaves 15dp of margin from the right edge. Adding getScrollY keeps the counter at the
		// visible bottom as the content scrolls.
		canvas.drawText(countText, textWidth - textBounds.width() - ScreenUtils.dpToPx(15.0F),
				textHeight - textBounds.height() + getScrollY(), paint);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		// Refreshes the height on every edit, because the view may have grown since the one-shot
		// layout listener ran.
		textHeight = getHeight();
		countText = text.length() + "/" + maxLength;
		postInvalidate();
		invalidate();
	}

	public void setEditHint(String hint) {
		editText.setHint(hint);
		requestLayout();
	}

}
