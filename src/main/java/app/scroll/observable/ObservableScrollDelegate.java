package app.scroll.observable;

import android.view.ViewGroup;

/**
 * Implemented by scroll views that report their vertical position. add and remove let several
 * ScrollCallbacks coexist, while clearCallbacks drops them all.
 */
public interface ObservableScrollDelegate {

    int getCurrentScrollY();

    /**
     * Register {@link ScrollCallbacks} to handle scroll position.
     */
    void addScrollViewCallbacks(ScrollCallbacks listener);

    /**
     * Remove {@link ScrollCallbacks}.
     */
    void removeScrollViewCallbacks(ScrollCallbacks listener);

    void scrollVerticallyTo(int y);

    /**
     * Set a {@link ViewGroup} for touch-interception.
     *
     * @param viewGroup A {@link ViewGroup} that intercepts touch events.
     */
    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    /**
     * Set a {@link ScrollCallbacks} to handle scroll position.
     */
    @Deprecated
    void setScrollViewCallbacks(ScrollCallbacks listener);

    /**
     * Remove all {@link ScrollCallbacks}.
     */
    void clearCallbacks();
}
