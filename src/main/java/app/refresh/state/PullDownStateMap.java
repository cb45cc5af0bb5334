/*
 * Holds a lookup table indexed by RefreshState ordinal: PullDownToRefresh gives 1, RefreshFinish
 * gives 2 and PullDownCanceled gives 3. Every other state keeps the array's default 0, so a switch
 * on the looked-up value lands in its default branch for those states.
 */
package app.refresh.state;

import com.scwang.smart.refresh.layout.constant.RefreshState;

// Maps RefreshState ordinals to switch case indexes
public final class PullDownStateMap {
    public static final int[] $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState[RefreshState.PullDownToRefresh.ordinal()] = 1;
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState[RefreshState.RefreshFinish.ordinal()] = 2;
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState[RefreshState.PullDownCanceled.ordinal()] = 3;
    }
}
