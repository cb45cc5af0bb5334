/*
 * Empty-state click listener bound to a FindFragment; a tap restarts loading from the category
 * query through reloadAll.
 */
package com.velvirio.gamecenter.ui.discover;

import android.view.View;

import com.velvirio.core.base.AbsBaseFragment;

public class EmptyClickListener extends AbsBaseFragment.OnEmptyClickListener {
    public final FindFragment findFragment;

    public EmptyClickListener(FindFragment findFragment) {
        findFragment.super();
        this.findFragment = findFragment;
    }

    @Override
    public void onClick(View v) {
        FindFragment.reloadAll(this.findFragment);
    }
}
