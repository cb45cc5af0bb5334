/*
 * Shows the weekly games list. On view creation it builds a RecyclerView with a multi-type
 * adapter, wires the back button, and asks a presenter for the weekly games. The presenter answers
 * through showWeeklyGames or showError, which either fill the list as header, game rows and footer
 * or switch the page mode. Item clicks index back into the adapter's list to track the tap, then
 * open the game's details or launch the game, depending on which child view was hit.
 */
package com.velvirio.gamecenter.ui.weekly;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.FragmentWeeklyBinding;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.view.decoration.VerticalItemDecoration;

import app.util.LogUtil;
import app.util.ToastUtils2;
import app.helper.GameLauncher;
import app.track.EventTracker;
import app.home.item.ChoiceGameVideoAdapter;
import app.home.video.VideoAutoPlayHelper;
import com.velvirio.gamecenter.ui.weekly.item.WeeklyFootItem;
import app.games.weekly.adapter.WeeklyHeaderAdapter;
import app.games.weekly.mvp.WeeklyContract;
import app.games.weekly.mvp.WeeklyPresenterImpl;

import com.apollographql.apollo.api.Response;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeeklyFragment extends AbsBaseFragment implements WeeklyContract.WeeklyView {


    private ImageView backImage;
    private RecyclerView recyclerView;
    private FragmentWeeklyBinding binding;
    private WeeklyHeaderAdapter itemFactory;
    private JacenMultiAdapter<GameWrap> adapter;
    private WeeklyPresenterImpl presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weekly;
    }

    @Override
    public void onContentLayoutInit(View rootView) {
        // Binds the generated binding class to the inflated root; showWeeklyGames later uses it to
        // tint the list background.
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void showEmpty(Object data) {

    }

    @Override
    public void showLoading() {
        LogUtil.logInfo("onWeeklyComplete==");
    }

    @Override
    public void onError(String msg) {
    }


    @Override
    public void onInitView(Bundle savedInstanceState, View rootView) {
        LogUtil.logInfo("init==");
        backImage = rootView.findViewById(R.id.fragment_weekly_back_iv);

        // The list and its adapter are set up before the request is made, because showWeeklyGames
        // writes into the adapter.
        initWeeklyList(rootView);
        initBackButton();
        presenter = new WeeklyPresenterImpl(this);
        presenter.requestWeeklyGames();
    }

    public void showContent() {
    }


    private void initBackButton() {
        // Each click emitted by the back image calls onBackClick.
        RxView.clicks(backImage).subscribe(
                this::onBackClick
        );
    }

    private void initWeeklyList(final View contentView) {
        LogUtil.logInfo("initWeeklyList==");
        recyclerView = contentView.findViewById(R.id.fragment_weekly_rv);
        // The layout manager, adapter and listeners are created only when the layout contains the
        // list view.
        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new VerticalItemDecoration(20, 0, 39, getContext()));
            ChoiceGameVideoAdapter choiceGameVideoAdapter = new ChoiceGameVideoAdapter(getActivity());
            WeeklyHeaderAdapter weeklyHeaderAdapter = new WeeklyHeaderAdapter(getActivity());
            WeeklyFootItem weeklyFooterAdapter = new WeeklyFootItem();
            // Type ids 0, 1 and 2 are given in the same order as the three item adapters passed
            // next; showWeeklyGames sets types 1 and 2 on the header and footer beans.
            int[] itemType = new int[]{0, 1, 2};
            // Starts with no list; updateList in showWeeklyGames supplies the rows.
            adapter = new JacenMultiAdapter<>(getContext(), null, itemType, choiceGameVideoAdapter, weeklyHeaderAdapter, weeklyFooterAdapter);
            recyclerView.setAdapter(adapter);
            adapter.setOnClickListener((view, position) -> onItemClick(view, position));
            recyclerView.addOnScrollListener(VideoAutoPlayHelper.createWrapScrollListener(linearLayoutManager, adapter));

        }
    }


    @Override
    public void showWeeklyGames(Response<GetWeeklyGamesQuery.Data> response) {
        LogUtil.logInfo("showWeekly==" + response);
        // Both the data and its weeklyGames block must be present; otherwise the page goes to mode
        // 2 and the list is left unchanged.
        if (response.data() != null && response.data().weeklyGames() != null) {
            setPageMode(3);
            // Header row built from the weekly cover, title and colour.
            GameBean weeklyBean = new GameWrap();
            weeklyBean.icon = response.data().weeklyGames().cover();
            weeklyBean.subtitle = response.data().weeklyGames().title();
            weeklyBean.itemType = 1;
            weeklyBean.color = response.data().weeklyGames().color();
            // Row order is fixed: the header at position 0, then the converted games, then one
            // footer. A list with n games holds n + 2 rows, so with 5 games the footer sits at
            // position 6.
            List dataList = new ArrayList<>();
            dataList.add(weeklyBean);
            dataList.addAll(GameWrap.changeWeeklyData(response.data().weeklyGames().games(), 0));
            GameBean weeklyFooter = new GameWrap();
            weeklyFooter.itemType = 2;
            dataList.add(weeklyFooter);
            adapter.updateList(dataList);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // by this point the list has already been updated.
            binding.weeklyList.setBackgroundColor(Color.parseColor(response.data().weeklyGames().color()));
        } else {
            setPageMode(2);
        }
    }

    @Override
    public void showError(ApiException apiException) {
        LogUtil.logInfo("showWeeklyFailed==");
        // On errors the page is set to mode 4 and the API message is shown as a toast.
        setPageMode(4);
        ToastUtils2.showTransparentGrayToast(apiException.errorMessage);
    }

    private void onBackClick(Object unit) throws Exception {
        LogUtil.logDebug("initListener==");
        // Closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * 列表子view点击
     */
    private void onItemClick(View view, int position) {
        LogUtil.logInfo("setOnClickListener==viewId==" + view.getId());
        // position indexes the full row list, so taps on the header and footer also reach the
        // tracking below.
        GameBean bean = adapter.getList().get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("游戏ID", bean.id);
        params.put("游戏位置", position);
        // Every tap is tracked before the switch, including taps on views that fall through to the
        // default branch.
        EventTracker.trackEventWithParams("1_1005_2", params);
        switch (view.getId()) {
            case R.id.choice_ll:
                //打开 游戏详情页
                LogUtil.logInfo("setOnClickListener====");
                GameDetailsActivity.launcher.start(getActivity(), bean.getId());
                break;
            case R.id.item_choice_game_video_play_tv:
                //打开游戏
                LogUtil.logInfo("setOnClickListener==item_choice_game_video_play_tv==" + bean);
                // Launches the game directly from the row's play button, passing the tapped view
                // and the bean.
                GameLauncher.startGame3(view, bean, getContext());
                break;
            default:
                LogUtil.logInfo("setOnClickListener==item_header_weekly_bg_iv==");
                break;
        }
    }
}
