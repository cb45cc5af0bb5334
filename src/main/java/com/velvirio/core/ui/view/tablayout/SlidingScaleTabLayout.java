// Stand-in for the vendored SlidingScaleTabLayout library (not served by any registry), built on the SlidingTabLayout stand-in.
package com.velvirio.core.ui.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Text tabs on a light title bar: dark text, the selected tab drawn larger than the others.
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {
    /**
     * Sizes are in sp. By default the selected tab is 18 and the others are 15.
     */
    private float textSelectSize = 18;
    private float textUnselectSize = 15;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These colours are set after the base constructor, so they replace its white text and
        // indicator.
        setTextSelectColor(Color.parseColor("#333333"));
        setTextUnselectColor(Color.parseColor("#999999"));
        setIndicatorColor(Color.parseColor("#FF8000"));
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Sizes are reapplied after every rebuild, because new tab views start at the default text
        // size.
        updateTabSizes();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // super runs first, so currentTab already names the new page when the sizes are chosen.
        updateTabSizes();
    }

    public void setTextSizes(float selectSp, float unselectSp) {
        textSelectSize = selectSp;
        textUnselectSize = unselectSp;
        updateTabSizes();
    }

    public TextView getTabTextView(int tab) {
        return getTitleView(tab);
    }

    /** Tabs here are text only, so there is no tab image. */
    public ImageView getTabImageView(int tab) {
        return null;
    }

    private void updateTabSizes() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTitleView(i);
            // Every tab is resized, not only the old and new ones, so a freshly rebuilt row gets
            // correct sizes too.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == getCurrentTab() ? textSelectSize : textUnselectSize);
        }
    }
}
