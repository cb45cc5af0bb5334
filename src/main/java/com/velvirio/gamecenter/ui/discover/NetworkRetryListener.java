/*
 * Retry-click listener that FindFragment installs on the sort load view, while
 * ContentRetryListener goes on the main one; both reload through reloadAll.
 */
package com.velvirio.gamecenter.ui.discover;

import android.view.View;

import com.velvirio.core.base.AbsBaseFragment;

public class NetworkRetryListener extends AbsBaseFragment.OnRetryClickListener {
    public final FindFragment findFragment;

    public NetworkRetryListener(FindFragment findFragment) {
        findFragment.super();
        this.findFragment = findFragment;
    }

    @Override
    public void onClick(View v) {
        FindFragment.reloadAll(this.findFragment);
    }
}
