/*
 * Covers a page's content with a white, clickable overlay and switches it between one centred
 * progress bar and one message text. setState is the only place that records the state and sets
 * visibility, and every show and hide method goes through it. The message text's click listener
 * reads the current state to choose between the empty and retry listeners. Any value other than
 * loading, empty, error or no-network, content included, is stored as content and hides the whole
 * overlay.
 */
package com.velvirio.core.ui.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overlay over a page's content that shows one of loading, empty, error or no-network; it is
 * gone while the content shows. A tap on the error or no-network text calls the retry listener,
 * a tap on the empty text the empty listener.
 */
public class LoadView extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_CONTENT = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_NO_NETWORK = 5;

    private final ProgressBar progressBar;
    private final TextView messageView;
    private OnClickListener retryClickListener;
    private OnClickListener emptyClickListener;
    /**
     * Starts as content, which matches the hidden overlay set at the end of the constructor.
     */
    private int state = STATE_CONTENT;

    public LoadView(Context context) {
        this(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the visible overlay are consumed instead of reaching the content
        // underneath.
        setClickable(true);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(0xff999999);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView.setOnClickListener(v -> {
            // Only the empty state uses the empty listener. Error, no-network and every other
            // state go to the retry listener.
            if (state == STATE_EMPTY) {
                if (emptyClickListener != null) {
                    emptyClickListener.onClick(v);
                }
            } else if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });
        setState(STATE_CONTENT);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        emptyClickListener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                messageView.setVisibility(GONE);
                break;
            case STATE_EMPTY:
                showMessage("暂无数据");
                break;
            case STATE_ERROR:
                showMessage("加载失败，点击重试");
                break;
            case STATE_NO_NETWORK:
                showMessage("网络不可用，点击重试");
                break;
            default:
                // Unknown values are normalised to content, so getState only ever returns one of
                // the five constants.
                this.state = STATE_CONTENT;
                setVisibility(GONE);
                break;
        }
    }

    private void showMessage(String message) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    /**
     * Checks only the text's own visibility. Loading sets the text gone, but the content state
     * hides just the overlay, so after an error followed by content the error text is still
     * returned.
     */
    public String getMessage() {
        return messageView.getVisibility() == VISIBLE ? messageView.getText().toString() : null;
    }

    public void showLoading() {
        setState(STATE_LOADING);
    }

    public void showContent() {
        setState(STATE_CONTENT);
    }

    public void hide() {
        setState(STATE_CONTENT);
    }

    public void hideLoading() {
        // Leaves only the loading state. If a result has already switched the view to empty, error
        // or no-network, that screen stays.
        if (state == STATE_LOADING) {
            setState(STATE_CONTENT);
        }
    }

    public void showEmpty() {
        setState(STATE_EMPTY);
    }

    public void showError() {
        setState(STATE_ERROR);
    }

    public void showNoNetwork() {
        setState(STATE_NO_NETWORK);
    }
}
