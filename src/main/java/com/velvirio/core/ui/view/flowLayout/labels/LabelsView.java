/*
 * Rebuilds all labels on every setLabels call. Existing children are removed first, so a null list
 * leaves the row empty.
 */
package com.velvirio.core.ui.view.flowLayout.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of small text labels; each label's text comes from the given provider.
 */
public class LabelsView extends LinearLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextSize(11);
            label.setTextColor(0xff999999);
            label.setPadding(0, 0, 12, 0);
            // The provider gets the TextView as well as the position and the item, so it can style
            // the label before the returned text is set. The 12 of padding is in pixels, not dp.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            addView(label);
        }
    }
}
