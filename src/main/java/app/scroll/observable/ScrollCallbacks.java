/*
 * Receives scroll position, down-touch and scroll-state events once registered through
 * ObservableScrollDelegate.
 */
package app.scroll.observable;

import com.velvirio.core.ui.view.observablescrollview.ScrollState;

public interface ScrollCallbacks {

    void onScrolled(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onScrollStateChanged(ScrollState scrollState);
}
