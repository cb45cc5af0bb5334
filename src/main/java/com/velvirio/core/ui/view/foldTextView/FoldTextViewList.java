/*
 * Limits the content TextView to FOLDED_LINES lines and decides only after layout whether to show
 * the toggle. updateToggle is posted so that it runs once the TextView has a Layout. setText
 * always starts folded. Each tap on the toggle flips expanded and swaps its label between the two
 * fixed captions.
 */
package com.velvirio.core.ui.view.foldTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text folded to a few lines with a toggle below it that unfolds and folds it again. The toggle
 * shows only when the text needs more lines than the folded height.
 */
public class FoldTextViewList extends LinearLayout {
    private static final int FOLDED_LINES = 3;

    private final TextView textViewContent;
    private final TextView toggleView;
    private boolean expanded;

    public FoldTextViewList(Context context) {
        this(context, null);
    }

    public FoldTextViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textViewContent = new TextView(context);
        textViewContent.setMaxLines(FOLDED_LINES);
        addView(textViewContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setText("展开");
        toggleView.setVisibility(GONE);
        // The lambda reads the field at tap time, so each tap inverts whatever state is current.
        toggleView.setOnClickListener(v -> setExpanded(!expanded));
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextViewContent() {
        return textViewContent;
    }

    public TextView getToggleView() {
        return toggleView;
    }

    public void setText(CharSequence text) {
        textViewContent.setText(text);
        setExpanded(false);
        textViewContent.post(this::updateToggle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        textViewContent.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        toggleView.setText(expanded ? "收起" : "展开");
        // Posted again on every change, because the new line limit takes effect only at the next
        // layout.
        textViewContent.post(this::updateToggle);
    }

    private void updateToggle() {
        android.text.Layout layout = textViewContent.getLayout();
        // With no Layout yet, truncated is false. Truncated means the layout's last line ends
        // before the text does: a last line ending at offset 120 of a 200-character text gives 120
        // < 200, so it is truncated. While expanded, the toggle shows regardless, so the text can
        // be folded again.
        boolean truncated = layout != null && layout.getLineCount() > 0
                && layout.getLineEnd(layout.getLineCount() - 1) < textViewContent.getText().length();
        toggleView.setVisibility(expanded || truncated ? VISIBLE : GONE);
    }
}
