/*
 * Shows a list of games with two tabs, where tab 0 and tab 1 each ask the presenter for a
 * different sorted list. init fills the title from an optional extra, builds the list, creates the
 * presenter and makes the first request for currentTab. The presenter answers through the SortView
 * callbacks, which hide the loading view; showGames also replaces the adapter's list. initData
 * wires the back button and both tabs through RxView click streams, and each tab click resets the
 * checked and bold state, shows loading and requests again.
 */
package com.velvirio.gamecenter.ui.elaborate;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetElaborateGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityElaborateBindingImpl;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.decoration.VerticalItemDecoration;

import app.util.LogUtil;
import app.home.elaborate.ElaborateGameAdapter;
import game.sort.GameSortContract;
import game.sort.ElaborateGamesPresenter;
import app.helper.TypefaceUtils;
import app.helper.GameLauncher;

/**
 * 精品，包括热门列表和最新上架
 */
public class ElaborateActivity extends BaseActivity implements GameSortContract.SortView {

    private static final String TAG = "ElaborateActivity";

    /**
     * Read in init; when present, its value replaces the title bar text.
     */
    public static final String EXTRA_ELABORATE_TITLE = "INTENT_ELABORATE_TITLE";

    /**
     * Created in init before the first request; the tab handlers call it, so they depend on init
     * having run.
     */
    private ElaborateGamesPresenter presenter;

    private ActivityElaborateBindingImpl binding;

    private JacenMultiAdapter<GameBean> adapter;

    //标签（热门是0，最新上架是1），判断根据此变量显示哪一个列表
    private int currentTab;

    private void initElaborateList() {
        LogUtil.logInfoWithTag(TAG, "initElaborateList==");

        if (binding != null) {
            binding.gamesRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false));
            // The adapter starts with no items; showGames fills it later through updateList.
            adapter = new JacenMultiAdapter<>(getContext(), null, new ElaborateGameAdapter(this));
            binding.gamesRecycler.setAdapter(adapter);
            binding.gamesRecycler.addItemDecoration(new VerticalItemDecoration(10, getContext()));
        }

        // Positions index the adapter's current list, so a click uses whatever list the last
        // showGames delivered.
        adapter.setOnClickListener((view, position) -> {
            LogUtil.logInfo("elaborateAdapter==" + view.getId());

            //点击开始按钮启动游戏，其余位置打开详情
            GameBean gameBean = adapter.getList().get(position);
            // Only the play button inside a row starts the game; a click anywhere else in the row
            // opens the details screen for that game's id.
            if (view.getId() == R.id.item_gamelist_play_tv) {
                GameLauncher.startGame3(view, gameBean, getContext());
            }
            else {
                LogUtil.logInfo("elaborateAdapter==default==");
                GameDetailsActivity.launcher.start(getContext(), gameBean.getId());
            }
        });
    }

    /**
     * The handlers declare throws Exception so they fit the RxJava consumer that the RxView click
     * streams subscribe with.
     */
    private void onTitleBarBackClick(Object obj) throws Exception {
        LogUtil.logInfoWithTag(TAG, "initListener==titleBarBack==");
        finish();
    }

    private void onHotTabClick(Object obj) throws Exception {
        // Setting the tab before the request decides which list sortGames fetches; the checked and
        // bold flags keep the two tabs in opposite states.
        currentTab = 0;
        //switch和ctv联动
        binding.hotTab.setChecked(true);
        binding.newTab.setChecked(false);

        TypefaceUtils.setBold(binding.hotTab, true);
        TypefaceUtils.setBold(binding.newTab, false);

        LogUtil.logInfoWithTag(TAG, "initListener==activityElaborateHotCtv==" + currentTab);

        // Loading stays visible until showGames, showError or showComplete hides it.
        binding.loadView.showLoading();

        presenter.sortGames(currentTab);
    }

    private void onNewTabClick(Object obj) throws Exception {
        // Same steps as onHotTabClick, with the roles of the two tabs swapped.
        currentTab = 1;
        //switch和ctv联动
        binding.hotTab.setChecked(false);
        binding.newTab.setChecked(true);

        TypefaceUtils.setBold(binding.hotTab, false);
        TypefaceUtils.setBold(binding.newTab, true);

        LogUtil.logInfoWithTag(TAG, "initListener==activityElaborateNewCtv==" + currentTab);

        binding.loadView.showLoading();

        presenter.sortGames(currentTab);
    }

    public static void startElaborateActivity(Context context) {
        LogUtil.logInfoWithTag(TAG, "startElaborateActivity==");

        Intent intent = new Intent(context, ElaborateActivity.class);
        context.startActivity(intent);
    }

    public static void startElaborateActivityWithTitle(Context context, String elaborateTag) {
        LogUtil.logInfoWithTag(TAG, "startElaborateActivity==" + elaborateTag);

        Intent intent = new Intent(context, ElaborateActivity.class);
        intent.putExtra(EXTRA_ELABORATE_TITLE, elaborateTag);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(ApiException error) {
        // On error the list keeps its previous items; only the loading view goes away.
        binding.loadView.hideLoading();

        LogUtil.logInfoWithTag(TAG, "showElaborateGamesFailed==");
    }

    @Override
    public void showEmpty(Object o) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showComplete() {
        binding.loadView.hideLoading();
        LogUtil.logInfoWithTag(TAG, "onElaborateGamesComplete==");
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void init() {
        applyStatusBarStyle(true, R.color.white, true);

        // Without the extra, the title bar keeps whatever text the layout sets.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_ELABORATE_TITLE)) {
            if (binding != null) {
                binding.titleBar.titleView.setText(getIntent().getStringExtra(EXTRA_ELABORATE_TITLE));
            }
        }

        initElaborateList();

        presenter = new ElaborateGamesPresenter(this);
        binding.loadView.showLoading();

        // currentTab still holds its default 0 here, so the first request is for tab 0.
        presenter.sortGames(currentTab);

    }

    /**
     * 使用DataBinding设置布局
     */
    @Override
    public boolean useCustomContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_elaborate;
    }

    @Override
    public void showGames(Response<GetElaborateGamesQuery.Data> apolloResponse) {
        LogUtil.logInfoWithTag(TAG, "showElaborateGames==" + apolloResponse);
        binding.loadView.hideLoading();

        GetElaborateGamesQuery.Data data = apolloResponse.data();
        if (data.elaborateGames() != null && data.elaborateGames() != null) {
            // The converted beans replace the whole list rather than being appended to it.
            adapter.updateList(GameBean.changeElaborateGameToGameBeans(data.elaborateGames().games(), -1));
        }
    }

    @Override
    public void initData() {
        RxView.clicks(binding.titleBar.backView).subscribe(this::onTitleBarBackClick);
        RxView.clicks(binding.hotTab).subscribe(this::onHotTabClick);
        RxView.clicks(binding.newTab).subscribe(this::onNewTabClick);
    }


}
