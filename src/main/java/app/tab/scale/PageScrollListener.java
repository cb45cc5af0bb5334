/*
 * Receives page selection changes and page scroll offsets; TabScaleTransformer implements it.
 */
package app.tab.scale;

public interface PageScrollListener {
    void onPageSelectedChanged(int oldPosition, int newPosition, boolean isUserScroll);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
