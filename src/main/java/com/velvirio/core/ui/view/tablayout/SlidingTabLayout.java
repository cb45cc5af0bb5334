// Stand-in for the vendored FlycoTabLayout SlidingTabLayout (com.flyco.tablayout, not served by any registry).
package com.velvirio.core.ui.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvirio.core.ui.view.tablayout.widget.MsgView;

/**
 * One text tab per page of a ViewPager, the current one in the selected colour with an indicator
 * line under it; tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds the tab TextViews in page order, so a child's index equals its page position
     * throughout the class.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentTab;
    private int textSelectColor = Color.parseColor("#ffffff");
    private int textUnselectColor = Color.parseColor("#AAffffff");
    private float indicatorHeight;
    /**
     * Badges are keyed by tab position. They are drawn in tabsContainer's overlay rather than as
     * children, so they never count as tabs.
     */
    private final android.util.SparseArray<MsgView> msgViews = new android.util.SparseArray<>();
    /**
     * Badge offsets in dp, per position. Unlike msgViews, they survive notifyDataSetChanged.
     */
    private final android.util.SparseArray<float[]> msgMargins = new android.util.SparseArray<>();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fillViewport stretches the tab row to this view's width so weighted tabs can share it.
        // setWillNotDraw(false) is needed for onDraw to paint the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 2dp in pixels, for example 6px at density 3.
        indicatorHeight = 2 * context.getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(Color.parseColor("#ffffff"));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing first keeps this listener from being added twice when setViewPager is called
        // again with the same pager.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Old badges are dropped from the overlay and from the map together, so they must be shown
        // again with showMsg after each rebuild. Their margins are kept.
        tabsContainer.getOverlay().clear();
        msgViews.clear();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // With no pager or no adapter there are zero tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            // position is a final copy of i for the lambda. A tap only changes the page, and
            // onPageSelected then updates the styles.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share: four tabs on a 1080px row get
            // 270px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = viewPager == null ? 0 : viewPager.getCurrentItem();
        updateTabStyles();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // Updates the styles itself rather than waiting for the pager's callback, so it also works
        // with no pager set.
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    /** Shows num on tab position's badge ("99+" above 99, a dot when num is 0 or less). */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        // A badge is created once per position, and only when a TextView tab exists there.
        // Positions without a tab are ignored.
        if (msgView == null) {
            View tab = tabsContainer.getChildAt(position);
            if (!(tab instanceof TextView)) {
                return;
            }
            msgView = new MsgView(getContext());
            msgViews.put(position, msgView);
            // The container draws overlay views but does not lay them out, so placeMsg sets their
            // bounds by hand.
            tabsContainer.getOverlay().add(msgView);
        }
        float density = getResources().getDisplayMetrics().density;
        // A count of 0 or less gives empty text and no padding, which placeMsg turns into a small
        // round dot. A count of 5 shows 5, and 120 shows 99+.
        msgView.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
        msgView.setPadding(num <= 0 ? 0 : (int) (4 * density), 0, num <= 0 ? 0 : (int) (4 * density), 0);
        msgView.setVisibility(VISIBLE);
        placeMsg(position);
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    /** leftPadding is dp right of the tab's text; bottomPadding is dp up from the text's middle. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        msgMargins.put(position, new float[]{leftPadding, bottomPadding});
        placeMsg(position);
    }

    public MsgView getMsgView(int position) {
        return msgViews.get(position);
    }

    private void placeMsg(int position) {
        MsgView msgView = getMsgView(position);
        TextView tab = getTitleView(position);
        if (msgView == null || tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float[] margin = msgMargins.get(position, new float[]{0f, 0f});
        msgView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // An empty badge is a 5dp dot, and a badge with text is at least 16dp high. At density 2,
        // the dot is 10x10px, and text measuring 20x24px becomes 32px high and 32px wide.
        int height = msgView.getText().length() == 0 ? (int) (5 * density) : Math.max(msgView.getMeasuredHeight(), (int) (16 * density));
        int width = msgView.getText().length() == 0 ? height : Math.max(msgView.getMeasuredWidth(), height);
        float textWidth = tab.getPaint().measureText(tab.getText().toString());
        // The left edge is the tab's centre plus half the text width plus the margin. For a tab
        // from 0 to 270 with 60px text and a 2dp margin at density 2, that is 135 + 30 + 4 = 169.
        int left = (int) (tab.getLeft() + tab.getWidth() / 2f + textWidth / 2f + margin[0] * density);
        // The badge's centre is the tab's vertical middle raised by bottomPadding dp. Subtracting
        // half the badge height gives its top.
        int top = (int) (tab.getTop() + tab.getHeight() / 2f - margin[1] * density - height / 2f);
        // Measured exactly at the chosen size before layout, so the badge draws its text within
        // those bounds.
        msgView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        msgView.layout(left, top, left + width, top + height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Badges are placed again after each layout because tab bounds can change, and nothing
        // else lays out overlay views.
        for (int i = 0; i < msgViews.size(); i++) {
            placeMsg(msgViews.keyAt(i));
        }
    }

    public TextView getTitleView(int tab) {
        // The cast holds because notifyDataSetChanged adds only TextViews. An index out of range
        // gives null.
        return (TextView) tabsContainer.getChildAt(tab);
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        // Only redraws, because onDraw reads the indicator colour when it paints.
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        // invalidate makes onDraw move the indicator under the new current tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn along the bottom edge under the current tab, across its full width. If
        // no tab exists at currentTab, no line is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            float bottom = getHeight();
            canvas.drawRect(tab.getLeft(), bottom - indicatorHeight, tab.getRight(), bottom, indicatorPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager calls this after a tap or a swipe, which keeps currentTab in step with the
        // page.
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
