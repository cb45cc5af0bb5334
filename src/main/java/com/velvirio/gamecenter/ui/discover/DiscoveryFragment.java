/*
 * Hosts two swipeable tabs, FindFragment and a LabelFragment built with page type 1, in a
 * ViewPager linked to a sliding tab strip. It also styles the status and navigation bars around
 * the title bar. The search icon opens SearchActivity, and every page change is tracked.
 */
package com.velvirio.gamecenter.ui.discover;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.ui.view.tablayout.SlidingScaleTabLayout;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter;
import com.velvirio.gamecenter.ui.search.SearchActivity;
import app.gamecenter.api.HttpManager;
import app.track.EventTracker;
import app.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends AbsBaseFragment {

    private View titleBarView;
    private SlidingScaleTabLayout tabLayout;
    private ImageView searchIcon;
    private ViewPager viewPager;
    private DetailTabAdapter tabAdapter;
    private List<Fragment> fragmentList ;
    private List<String> titleList;

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, View view) {
        LogUtil.logInfo("init==" );
        setPageMode(3);


        // initViews has to run first, because the bar styling, the tabs and the listeners all use
        // the views it looks up.
        initViews(view);
        initImmersionBar();
        initTabs();
        setListeners();
    }

    private void setListeners() {
        searchIcon.setOnClickListener( v-> onSearchClick(v));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the same tracking event on every page change, whichever tab was selected.
                EventTracker.trackSimpleEvent("2_1002_2");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews(View view) {
        tabLayout = view.findViewById(R.id.sstb_discovery);
        viewPager = view.findViewById(R.id.fragment_discover_main_wvp);
        titleBarView = view.findViewById(R.id.fragment_discovery_titlebar);
        searchIcon = view.findViewById(R.id.fragment_discovery_titlebar_search_iv);
    }

    private void initTabs() {
        //嵌套Fragment
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        // The two lists pair up by index, so the fragment at index 0 gets the title at index 0;
        // adding a tab means adding to both lists.
        fragmentList.add(FindFragment.newInstance());
        fragmentList.add(LabelFragment.newInstanceWithPageType(1));
        titleList.add("分类");
        titleList.add("标签");
        // The child fragment manager ties the pages' lifecycles to this fragment rather than to
        // the activity.
        tabAdapter = new DetailTabAdapter(getChildFragmentManager(), fragmentList,titleList);
        viewPager.setAdapter(tabAdapter);

        // Bound after setAdapter, so the tab strip gets a pager that already has its two pages.
        tabLayout.setViewPager(viewPager);
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(titleBarView)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onDetach() {
        // Cancels requests through the shared HttpManager before the base class detaches.
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the status and navigation bar styling each time the fragment is shown again;
        // hiding it changes nothing.
        if(!hidden){
            initImmersionBar();
        }
    }

    private void onSearchClick(View view) {
        SearchActivity.Companion.start(getContext());
    }


}
