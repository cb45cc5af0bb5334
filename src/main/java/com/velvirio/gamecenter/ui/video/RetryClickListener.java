/*
 * Click handler for the load view's retry action; it runs the owning VideoFragment's
 * loadGameVideos again.
 */
package com.velvirio.gamecenter.ui.video;

import android.view.View;

import com.velvirio.core.base.AbsBaseFragment;

public class RetryClickListener extends AbsBaseFragment.ClickListener {

    public final VideoFragment fragment;

    public RetryClickListener(VideoFragment fragment) {
        // ClickListener is an inner class of AbsBaseFragment, so this qualified call makes the
        // given fragment its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadGameVideos();
    }
}
