/*
 * Builds a top bar entirely in code inside a FrameLayout: a square back button at the start, a
 * title centred on the whole bar, an end-aligned row with the right text and then the right icon,
 * and a 2 dp indeterminate progress line along the bottom. All button sizes derive from 48 dp.
 * Setters return this so calls can be chained. The back button has no click listener until
 * bindActivity is called.
 */
package com.velvirio.core.ui.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvirio.core.R;

/**
 * A screen's top bar: back button (id title_back), centred title, an optional right icon and
 * right text, and a thin page-load progress line along the bottom. A layout may give the title
 * (app:titleText) and the right text (app:rightText); the right click listener serves both right
 * views.
 */
public class TitleBar extends FrameLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final ImageView rightIconView;
    private final TextView rightTextView;
    private final ProgressBar progressBar;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp in pixels, so 144 px at density 3. It is used as the minimum height and as both
        // sides of the back and icon buttons.
        int height = dp(48);
        setMinimumHeight(height);
        backView = new ImageView(context);
        backView.setId(R.id.title_back);
        backView.setImageResource(android.R.drawable.ic_media_previous);
        backView.setPadding(dp(12), dp(12), dp(12), dp(12));
        addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(0xff333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        // Centred on the whole bar rather than between the side views, because FrameLayout
        // children overlap.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = new TextView(context);
        rightTextView.setTextColor(0xff333333);
        rightTextView.setVisibility(GONE);
        right.addView(rightTextView);
        rightIconView = new ImageView(context);
        rightIconView.setPadding(dp(12), dp(12), dp(12), dp(12));
        rightIconView.setVisibility(GONE);
        // The text is added before the icon, so when both are visible the icon sits at the very
        // end.
        right.addView(rightIconView, new LinearLayout.LayoutParams(height, height));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));
        // Keeps any background given by the layout or style; white is used only when none was set.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // If an attribute is missing, getText yields null. That leaves the title empty and makes
        // setRightText hide the right text.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_titleText));
        setRightText(a.getText(R.styleable.TitleBar_rightText));
        a.recycle();
    }

    /**
     * The cast drops the fraction: 2 dp at density 1.75 is 3.5 and becomes 3 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The back button finishes the activity. */
    public TitleBar bindActivity(final Activity activity) {
        // If the activity is null, the button stays clickable but does nothing.
        backView.setOnClickListener(v -> {
            if (activity != null) {
                activity.finish();
            }
        });
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackView() {
        return backView;
    }

    /** Shows the progress line until the page has finished loading. */
    public TitleBar setProgressFinished(boolean finished) {
        progressBar.setVisibility(finished ? GONE : VISIBLE);
        return this;
    }

    /**
     * Affects only the icon. The right text's visibility follows its content in setRightText.
     */
    public TitleBar setRightVisible(boolean visible) {
        rightIconView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBar setRightIcon(int resId) {
        // 0 clears the icon, since 0 is never a valid resource id.
        if (resId == 0) {
            rightIconView.setImageDrawable(null);
        } else {
            rightIconView.setImageResource(resId);
        }
        return this;
    }

    public TitleBar setRightClickListener(OnClickListener listener) {
        // Sets one listener on both right views. setRightTextClickListener can later replace it on
        // the text alone.
        rightIconView.setOnClickListener(listener);
        rightTextView.setOnClickListener(listener);
        return this;
    }

    public TitleBar setRightText(CharSequence text) {
        rightTextView.setText(text);
        // Null or empty text hides the view, so passing null is how the right text is removed.
        rightTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public TitleBar setRightTextClickListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
        return this;
    }
}
