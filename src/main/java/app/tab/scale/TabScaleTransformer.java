/*
 * Resizes tabs of a SlidingScaleTabLayout while pages scroll. In one mode it changes tab image
 * widths between their minimum and maximum width; in the other it changes tab text size between
 * maxScale and minScale pixels. onPageScrolled first resets every tab other than the current and
 * next to its resting size, then interpolates those two by positionOffset. Width changes are
 * posted to the layout and text changes to each TextView, so they apply after the call returns.
 * Page selection changes are ignored.
 */
package app.tab.scale;

import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvirio.core.ui.view.tablayout.SlidingScaleTabLayout;

public class TabScaleTransformer implements PageScrollListener {
    private SlidingScaleTabLayout tabLayout;
    /**
     * In text mode these are pixel text sizes; in image mode they are only compared, and equal
     * values turn all scaling off.
     */
    private float maxScale, minScale;
    private boolean scrollingForward; //true: 缩放图片宽度 false: 缩放文字大小

    public TabScaleTransformer(SlidingScaleTabLayout tabLayout, float scaleMax, float scaleMin, boolean scrollingForward) {
        this.tabLayout = tabLayout;
        this.maxScale = scaleMax;
        this.minScale = scaleMin;
        this.scrollingForward = scrollingForward;
    }

    /**
     * 根据偏移比例设置tab图片宽度
     */
    private void setTabWidth(int position, float positionOffset) {
        ImageView titleView = tabLayout.getTabImageView(position);
        if (titleView == null) {
            return;
        }
        if (titleView.getDrawable() == null)
            return;
        ViewGroup.LayoutParams lp = titleView.getLayoutParams();
        // An offset of 0 gives the minimum width and 1 gives the maximum. For example, min 40, max
        // 100 and offset 0.25 give 40 + 60*0.25 = 55.
        int width = (int) (titleView.getMinimumWidth() + (titleView.getMaxWidth() - titleView.getMinimumWidth()) * positionOffset);
        if (lp.width != width) {
            lp.width = width;
            titleView.setLayoutParams(lp);
        }
    }

    /**
     * 缩放当前及下一个tab的图片宽度
     */
    private void applyForwardScale(final int position, final float positionOffset) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The current tab gets 1 - offset and the next tab gets offset, so at offset 0 the
                // current tab is at full width and the next at minimum. The bounds check skips the
                // next tab on the last page.
                float leftTabShort = 1 - positionOffset;
                setTabWidth(position, leftTabShort);
                if (position + 1 < tabLayout.getTabCount()) {
                    float rightTabFat = positionOffset;
                    setTabWidth(position + 1, rightTabFat);
                }
            }
        });
    }

    /**
     * 缩放当前及下一个tab的文字大小
     */
    private void applyBackwardScale(final int position, float positionOffset) {
        // In text mode offset 0 means maxScale, so the current tab passes the offset unchanged and
        // the next tab passes 1 - offset. At offset 0 the current tab is largest.
        setTabTextSize(position, positionOffset);
        if (position + 1 < tabLayout.getTabCount()) {
            setTabTextSize(position + 1, 1 - positionOffset);
        }
    }

    private void setTabTextSize(final int position, final float positionOffset) {
        final TextView textView = tabLayout.getTabTextView(position);
        textView.post(new Runnable() {
            @Override
            public void run() {
                // For example, max 48, min 32 and offset 0.25 give 48 - 16*0.25 = 44 px. The cast
                // drops any fraction before the size is compared and applied.
                int textSize = (int) (maxScale - Math.abs((maxScale - minScale) * positionOffset));
                float currTextSize = textView.getTextSize();
                if (currTextSize != textSize) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textView.requestLayout();
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.i("TabScaleTransformer","position:"+position);
        //大小相同时无需缩放
        if (maxScale == minScale) return;
        if (scrollingForward) {
            // Image mode: every tab other than the two being interpolated is reset to minimum
            // width.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position || i == position + 1)
                    continue;
                setTabWidth(i, 0f);
            }
            applyForwardScale(position, positionOffset);
        } else {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position || i == position + 1)
                    continue;
                // An offset of 1.0 gives minScale, so tabs outside the pair rest at the smallest
                // text size.
                setTabTextSize(i, 1.0f);
            }
            applyBackwardScale(position, positionOffset);
        }
    }

    @Override
    public void onPageSelectedChanged(int oldPosition, int newPosition, boolean isUserScroll) {

    }
}
