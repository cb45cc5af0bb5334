/*
 * Holds a lookup table indexed by RefreshState ordinal: PullUpToLoad gives 1, LoadFinish gives 2
 * and PullUpCanceled gives 3. Every other state keeps the array's default 0, so a switch on the
 * looked-up value lands in its default branch for those states.
 */
package app.refresh.state;

import com.scwang.smart.refresh.layout.constant.RefreshState;

// Maps RefreshState ordinals to switch case indexes
public final class PullUpStateMap {
    public static final int[] $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState = new int[RefreshState.values().length];

    static {
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState[RefreshState.PullUpToLoad.ordinal()] = 1;
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState[RefreshState.LoadFinish.ordinal()] = 2;
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState[RefreshState.PullUpCanceled.ordinal()] = 3;
    }
}
