/*
 * Puts a SmartRefreshLayout into the Loading state, clears its no-more-data flag and then calls
 * finishLoadMore, so that the finish call acts on a layout marked as loading. One shared instance
 * is exposed, and it keeps no state.
 */
package app.refresh.state;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;

public final class RefreshStateForcer {

    public static final RefreshStateForcer INSTANCE = new RefreshStateForcer();

    private RefreshStateForcer() {
    }

    public final void forceLoadingState(SmartRefreshLayout refreshLayout) {
        // the layout's state field is private, so it is set via reflection
        try {
            // getDeclaredField searches only the runtime class, so for a subclass of
            // SmartRefreshLayout it throws NoSuchFieldException. The trace is printed and the two
            // calls below still run.
            Field declaredField = refreshLayout.getClass().getDeclaredField("mState");
            declaredField.setAccessible(true);
            declaredField.set(refreshLayout, RefreshState.Loading);
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
    }
}
