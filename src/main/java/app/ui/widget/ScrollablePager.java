package app.ui.widget;

/**
 * Pager whose scrolling can be switched on or off.
 */
public interface ScrollablePager {
    /**
     * Disable or enable scrolling.
     *
     * @param canScroll whether scrolling is allowed
     */
    void setScroll(boolean canScroll);

    int getCurrentItem();
}
