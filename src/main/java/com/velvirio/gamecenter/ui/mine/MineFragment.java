/*
 * Drives the "mine" tab: account header, asset and service buttons, and a list of the user's games
 * fetched through Apollo. onInitView finds the views, fills the header from the account cached in
 * preferences, and starts the first game request. The same request runs again on pull-to-refresh
 * and on a MineFreshEvent. A LoginEvent re-reads the cached account. Successful non-empty
 * responses go to showGameList, which replaces the adapter contents and swaps the empty-state text
 * for the RecyclerView.
 */
package com.velvirio.gamecenter.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import app.util.PrefsHelper;
import com.velvirio.core.utils.ToastUtils;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.LoginMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.manager.UserManager;
import com.velvirio.gamecenter.type.GameArgs;
import com.velvirio.gamecenter.ui.auth.account.AccountActivity;
import com.velvirio.gamecenter.ui.detail.GameDetailActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.login.SignInActivity;
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent;
import com.velvirio.gamecenter.ui.mine.eventbus.MineFreshEvent;
import com.velvirio.gamecenter.ui.mine.item.MyGameListItem;
import com.velvirio.gamecenter.ui.mine.mvp.MyGameListContract;
import com.velvirio.gamecenter.ui.setting.SetupActivity;
import com.velvirio.gamecenter.ui.test.DialogActivity;
import com.velvirio.gamecenter.utils.VaGameHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends AbsBaseFragment implements MyGameListContract.View, View.OnClickListener {
    private static final String TAG = "MineFragment";
    private TextView mineSettingTv;
    private TextView tabMineNoGame;
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout refreshLayout;
    private ImageView mineHeaderTv;
    private TextView mineUserName;
    private TextView mineCoin;
    private TextView mineTask;
    private TextView mineCoupon;
    private TextView gameManager;
    private TextView gameCollect;
    private TextView gameRecord;
    private TextView gameCreate;
    private TextView tvMineLogin;

    //游戏列表
    private RecyclerView gameListRv;
    private JacenMultiAdapter<GetMyGamesQuery.Item> mAdapter;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, View view) {
        // Registers this fragment so the two @Subscribe handlers at the end of the class receive
        // MineFreshEvent and LoginEvent.
        registerEventBus();
        LogUtil.i(TAG, "onCreateView==");
        mineSettingTv = view.findViewById(R.id.mine_setting_tv);

        tabMineNoGame = view.findViewById(R.id.fragment_tab_mine_nogame);
        // The order matters: initAccountView must run before initUserAccountData, which writes to
        // mineHeaderTv and tvMineLogin behind a null check on mineUserName only. initRefresh and
        // initGameList must run before getGameList, whose callbacks use refreshLayout and
        // mAdapter.
        initRefresh(view);
        initAccountView(view);
        initUserAccountData();
        initAssetsView(view);
        initGameList(view);
        initServiceView(view);
        setPageMode(3);//完成
        getGameList();
        initListener();
    }

    private void initAssetsView(View view) {
        mineTask = view.findViewById(R.id.fragment_mine_task_tv);
        mineCoin = view.findViewById(R.id.fragment_mine_coin_tv);
        mineCoupon = view.findViewById(R.id.fragment_mine_coupon_tv);
        mineTask.setOnClickListener(this);
        mineCoin.setOnClickListener(this);
        mineCoupon.setOnClickListener(this);
    }

    private void initAccountView(View view) {
        mineHeaderTv = view.findViewById(R.id.item_account_icon_iv);
        mineUserName = view.findViewById(R.id.mine_account_name_tv);
        view.findViewById(R.id.mine_login_tv);
        tvMineLogin = view.findViewById(R.id.mine_login_tv);
        tvMineLogin.setOnClickListener(this);
    }

    private void initRefresh(View view) {
        refreshLayout = view.findViewById(R.id.main_srl);
        refreshLayout.setColorSchemeResources(R.color.color_FFCB00);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                getGameList();
            }
        });
    }

    private void initServiceView(View view) {
        gameManager = view.findViewById(R.id.fragment_main_game_manager_tv);
        gameCollect = view.findViewById(R.id.fragment_main_game_collect_tv);
        gameRecord = view.findViewById(R.id.fragment_main_game_record_tv);
        gameCreate = view.findViewById(R.id.fragment_main_game_create_tv);
        gameManager.setOnClickListener(this);
        gameCollect.setOnClickListener(this);
        gameRecord.setOnClickListener(this);
        gameCreate.setOnClickListener(this);
    }

    private void initUserAccountData() {
        // Returns null when no account has been cached under this key. In that case the name,
        // avatar and login button keep their layout defaults.
        LoginMutation.Login anonymousLoginSp = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", LoginMutation.Login.class);
        LogUtil.i("showWelcome==anonymousLoginSp==" + anonymousLoginSp);
        if (mineUserName != null && anonymousLoginSp != null) {
            mineUserName.setText(anonymousLoginSp.name());
            GlideUtils.loadImageRoundCorner(getActivity(), anonymousLoginSp.headIcon(), mineHeaderTv, R.drawable.rect_f1f1f1_20_bg, 15);
            // The login entry is hidden only when UserManager reports a logged-in user, so a
            // cached but not logged-in account still shows it.
            tvMineLogin.setVisibility(UserManager.INSTANCE.isLogin() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        // Clears the shared ApolloManager's disposables before the superclass detach handling
        // runs.
        ApolloManager.getInstance().disposable();
        super.onDetach();
    }

    private void initListener() {
        LogUtil.i(TAG, "initListener==");
        if (mineSettingTv != null) {
            mineSettingTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i(TAG, "initListener11==" + v.getId());
                    if (getContext() != null) {
                        SetupActivity.Companion.startSetupActivity(getContext());
                    }
                }
            });
        }

        if (mineHeaderTv != null) {
            mineHeaderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i(TAG, "initListener11==" + v.getId());
                    AccountActivity.startAccountActivity(v.getContext(), 222);
                }
            });
        }
    }

    private void getGameList() {
        /**
         * 重新刷新列表
         */
        GameArgs args = GameArgs.builder().categoryId(0).sortBy(0).filterPlayed(true).build();
        ApolloQueryCall apolloCall = ApolloManager.getInstance().getApolloClient().query(new GetMyGamesQuery(args));
        ApolloManager.getInstance().sendRequest(apolloCall, new APBaseErrorObserver<Response<GetMyGamesQuery.Data>>() {

            @Override
            public void doNext(Response<GetMyGamesQuery.Data> data) {
                // Only a response with at least one item reaches showGameList. A null or empty
                // result leaves the current list and empty-state views unchanged.
                if (data.data() != null && data.getData().games() != null && data.getData().games() != null && data.getData().games().items().size() > 0) {
                    LogUtil.i(TAG, "fetchRepositoryDetails==" + data);
                    showGameList(data);
                }
            }

            // A failure changes nothing on screen, so the list and empty-state text keep whatever
            // they showed before.
            @Override
            protected void onError(ApiException apiException) {

            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
                // Stops the pull-to-refresh spinner whether or not doNext updated the list.
                refreshLayout.setRefreshing(false);
                setPageMode(3);//正常
            }
        });
    }

    private void initGameList(View view) {
        LogUtil.i(TAG, "initGameList==");
        gameListRv = view.findViewById(R.id.home_gamelist_rv);
        if (gameListRv != null) {
            gameListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter starts with a null list. Rows only appear once showGameList passes items
            // to updateList.
            mAdapter = new JacenMultiAdapter<>(getContext(), null, new MyGameListItem(getActivity()));
            gameListRv.setAdapter(mAdapter);
        }
        mAdapter.setOnClickListener((viewId, position) -> {
            new Bundle();
            LogUtil.i("setOnClickListener==viewId==" + viewId.getId());
            // The position indexes the adapter's current list, so this is the item for the tapped
            // row.
            GetMyGamesQuery.Item itemBean = mAdapter.getList().get(position);
            // A tap on the play button converts the item with GameBean.changeMyGame and launches
            // the game. Any other tap inside the row opens the detail screen for the item's id.
            if (viewId.getId() == R.id.item_gamelist_play_tv) {
                LogUtil.i("setOnClickListener==game2==" + itemBean);
                //去启动游戏
                VaGameHelper.openVAGame(viewId, GameBean.changeMyGame(itemBean), getContext());
            } else {
                LogUtil.i("setOnClickListener==game2sss==");
                GameDetailActivity.startGameDetailActivity(getActivity(), itemBean.id());
            }
        });
    }

    @Override
    public void showGameList(Response<GetMyGamesQuery.Data> data) {
        LogUtil.i(TAG, "showGameList==" + data);
        setPageMode(3);//正常
        // This method is the only place in the class that shows the list and hides the empty-state
        // text. No method here reverses that swap.
        mAdapter.updateList(data.getData().games().items());
        gameListRv.setVisibility(View.VISIBLE);
        tabMineNoGame.setVisibility(View.GONE);
        LogUtil.i(TAG, "showGameList==getItemCount==" + mAdapter.getItemCount());
    }

    @Override
    public void showGameListFailed(String error) {
        LogUtil.i(TAG, "showLoading==");
    }

    @Override
    public void showLoading() {
        LogUtil.i(TAG, "showLoading==");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_mine;
    }


    @Override
    public void onEmpty(Object tag) {
        LogUtil.i(TAG, "onEmpty==");
        // onEmpty and onError both switch to page mode 2, unlike the mode 3 set after loading.
        setPageMode(2);
    }

    @Override
    public void onError(String error) {
        LogUtil.i(TAG, "onError==");
        setPageMode(2);
    }

    @Override
    public void onClick(View v) {
        // The cases fall through in groups. The task, coin and coupon ids, and any other id, only
        // show the placeholder toast. The four game-service ids show the toast and then open
        // DialogActivity. Placing the default label mid-switch does not change how the ids match.
        switch (v.getId()) {
            case R.id.mine_login_tv:
                if (getContext() != null)
                    SignInActivity.Companion.startSignInActivity(getContext());
                break;
            case R.id.fragment_mine_task_tv:
            case R.id.fragment_mine_coin_tv:
            case R.id.fragment_mine_coupon_tv:
            default:
                ToastUtils.showTextToast("功能开发中，敬请期待");
                break;
            case R.id.fragment_main_game_manager_tv:
            case R.id.fragment_main_game_collect_tv:
            case R.id.fragment_main_game_record_tv:
            case R.id.fragment_main_game_create_tv:
                ToastUtils.showTextToast("功能开发中，敬请期待");
                startActivity(new Intent(getContext(), DialogActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MineFreshEvent subMessage) {
        LogUtil.i("onEvent==MineFreshEvent==" + subMessage.toString());
        if (subMessage != null) {
            getGameList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent messageEvent) {
        initUserAccountData();
    }
}
