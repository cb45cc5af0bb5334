/*
 * Retry-click listener bound to a FindFragment, which also supplies its enclosing instance; a tap
 * reloads that fragment's categories and first game page through reloadAll.
 */
package com.velvirio.gamecenter.ui.discover;

import android.view.View;

import com.velvirio.core.base.AbsBaseFragment;

public class ContentRetryListener extends AbsBaseFragment.OnRetryClickListener {
    public final FindFragment findFragment;

    public ContentRetryListener(FindFragment findFragment) {
        findFragment.super();
        this.findFragment = findFragment;
    }

    @Override
    public void onClick(View v) {
        FindFragment.reloadAll(this.findFragment);
    }
}
