/*
 * Hosts the two rank tabs in a ViewPager with a sliding tab bar and sets the status and navigation
 * bar style. onInitView finds the views, applies the bar style, then builds the tabs;
 * initImmersionBar needs statusBarView from initView, and initTabs needs viewPager and tabLayout.
 * Tab 0 is a NewGameFragment with the default sort 0 and tab 1 one with SORT_BY_NEW, with titles
 * kept in the same order. The bar style is applied again whenever the fragment is shown, and
 * HttpManager's cancelRequests runs on detach.
 */
package com.velvirio.gamecenter.ui.rank;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.ui.view.tablayout.SlidingScaleTabLayout;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter;

import app.util.LogUtil;
import app.gamecenter.api.HttpManager;
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RankFragment extends AbsBaseFragment {

   private SlidingScaleTabLayout tabLayout;
   private ViewPager viewPager;
   private DetailTabAdapter tabAdapter;
   private List<Fragment> fragments;
   private List<String> titles;

   private View statusBarView;

   public static RankFragment newInstance() {
      return new RankFragment();
   }

   private void initPageListener() {
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int i, float v, int i1) {

         }

         @Override
         public void onPageSelected(int i) {

         }

         @Override
         public void onPageScrollStateChanged(int i) {

         }
      });
   }

   private void initView(View view) {
      viewPager = view.findViewById(R.id.fragment_rank_main_wvp);
      statusBarView = view.findViewById(R.id.fragment_rank_main_status_bar_view);
      tabLayout = view.findViewById(R.id.sstb_rank);
   }

   private void initTabs() {
      fragments = new ArrayList<>();
      titles = new ArrayList<>();
      // newInstance sets no arguments, so this tab loads with sortBy 0, matching the first title.
      fragments.add(NewGameFragment.newInstance());
      fragments.add(NewGameFragment.newInstanceSortedBy(NewGameFragment.SORT_BY_NEW));
      titles.add("热玩榜");
      titles.add("新品榜");
      // Fragments and titles are paired by index, so both lists must keep the same order and
      // length.
      tabAdapter = new DetailTabAdapter(getChildFragmentManager(), fragments, titles);
      viewPager.setAdapter(tabAdapter);
      //tab联动
      viewPager.setOffscreenPageLimit(3);
      // Bound after setAdapter, so the pager already has its pages when the tab bar attaches.
      tabLayout.setViewPager(viewPager);
   }

   private void initImmersionBar() {
      ImmersionBar.with(this)
              .statusBarView(statusBarView)
              .statusBarColor(R.color.white)
              .statusBarDarkFont(true, 0.2f)
              .navigationBarColor(R.color.white)
              .navigationBarDarkIcon(true)
              .init();
   }

   @Override
   public void onInitView(Bundle savedInstanceState, View view) {
      LogUtil.logInfo("init==");
      setPageMode(3);
      initView(view);
      initImmersionBar();
      initTabs();
      initPageListener();
   }

   @Override
   public void onDetach() {
      HttpManager.getInstance().cancelRequests();
      super.onDetach();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Reapplies the bar colors each time the fragment becomes visible again; nothing is done on
      // hiding.
      if (!hidden)
         initImmersionBar();
   }

   @Override
   public void onPause() {
      LogUtil.logInfo("==onPause==");
      super.onPause();
   }

   @Override
   public void onResume() {
      LogUtil.logInfo("==onResume==");
      super.onResume();
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_rank;
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(LoginEvent infoBean) {
   }
}
