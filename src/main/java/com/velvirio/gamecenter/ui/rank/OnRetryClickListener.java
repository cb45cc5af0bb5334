/*
 * Retries NewGameFragment's rank request: after the base handling, it re-requests using the
 * fragment's presenter and sort mode.
 */
package com.velvirio.gamecenter.ui.rank;

import android.view.View;

import com.velvirio.core.base.AbsBaseFragment;

public class OnRetryClickListener extends AbsBaseFragment.RetryClickListener {

   private final NewGameFragment fragment;

   public OnRetryClickListener(NewGameFragment fragment) {
      // The superclass is an inner class, so it needs this fragment as its enclosing instance.
      fragment.super();
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      super.onClick(v);
      NewGameFragment.getPresenter(fragment).requestRankList(NewGameFragment.getSortBy(fragment));
   }

}
