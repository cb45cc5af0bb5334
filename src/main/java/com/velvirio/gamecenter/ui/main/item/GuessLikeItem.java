/*
 * Shows the "guess you like" row, which has a title and a horizontal list of games, and lets a tap
 * ask GuessPresenter for a new set of games. Each bind sets the title and replaces the list
 * contents with the wrapper's children. The layout manager, adapter and spacing are built only
 * when the bound RecyclerView is not the one last set up. The item is also the presenter's view: a
 * successful response is converted into GameBeans that replace the adapter's list, a failure shows
 * its message as a toast, and the remaining callbacks do nothing.
 */
package com.velvirio.gamecenter.ui.main.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;
import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.http.rxjava.ApiException;
import app.util.LogUtil;
import com.velvirio.core.utils.ToastUtils;
import com.velvirio.gamecenter.GetGuessDataQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.item.ElaborateGameItem;
import com.velvirio.gamecenter.ui.home.mvp.GuessContract;
import com.velvirio.gamecenter.ui.home.mvp.GuessPresenter;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import java.util.Set;

/**
 * 猜你喜欢
 */
public class GuessLikeItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> implements GuessContract.View {

    private String TAG = GuessLikeItem.class.getSimpleName();
    private Activity parentActivity;

    // 自定义的缓存池 (复用池)
    private RecyclerView.RecycledViewPool recycledViewPool;

    //猜你喜欢
    private LinearLayoutManager layoutManager;
    /**
     * The presenter's results are written here, so a response updates whichever list was set up
     * most recently.
     */
    private JacenMultiAdapter<GameBean> mGuessLikeAdapter;
    private RecyclerView mGuessLikeGameListRv;
    private HorizontalItemDecoration horizontalItemDecoration;
    /**
     * Created in both constructors with this item as its view, so the presenter reports back
     * through the methods below.
     */
    private GuessPresenter mGuessPresenter;

    /**
     * Passed on to ElaborateGameItem; stays null when the one-argument constructor is used.
     */
    private Set<Integer> track;

    public GuessLikeItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
        mGuessPresenter = new GuessPresenter(this);
    }

    public GuessLikeItem(Activity parentActivity,Set<Integer> track) {
        this.parentActivity = parentActivity;
        this.track = track;
        mGuessPresenter = new GuessPresenter(this);
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap data, int position) {
        // Must run before updateList, because it may create the adapter that updateList fills.
        initGuessLikeGameList(holder);
        holder.setText(R.id.home_guess_like_game_title_tv, data.name);
        mGuessLikeAdapter.updateList(data.childList);
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_main_guess_like_list;
    }

    /**
     * 猜你喜欢
     */
    private void initGuessLikeGameList(BaseViewHolder holder) {
        LogUtil.i(TAG, "initGameVideoList==");
        // The list is set up again whenever a different holder is bound.
        RecyclerView guessLikeGameListRv = (RecyclerView) holder.getView(R.id.home_guess_like_game_rv);
        if (mGuessLikeGameListRv != null && mGuessLikeGameListRv == guessLikeGameListRv) {
            return;
        }
        // Stored before the null check so the identity test above compares against this holder's
        // list on the next bind.
        mGuessLikeGameListRv = guessLikeGameListRv;
        if (mGuessLikeGameListRv != null) {
            layoutManager = new LinearLayoutManager(parentActivity, LinearLayoutManager.HORIZONTAL, false);
            mGuessLikeGameListRv.setLayoutManager(layoutManager);
            mGuessLikeAdapter = new JacenMultiAdapter<>(parentActivity, null, new ElaborateGameItem(parentActivity, ElaborateGameItem.ElaborateGameItemType.GUESS_LIKE,track));
            mGuessLikeGameListRv.setAdapter(mGuessLikeAdapter);
            //设置item之间的间隔
            if (horizontalItemDecoration == null) {
                horizontalItemDecoration = new HorizontalItemDecoration(15, parentActivity);
            }
            // Removing before adding means this list holds the one shared decoration at most once,
            // even when it is set up again.
            mGuessLikeGameListRv.removeItemDecoration(horizontalItemDecoration);
            mGuessLikeGameListRv.addItemDecoration(horizontalItemDecoration);
        }
        // This line sits outside the null check, so it throws if the layout lacks the
        // home_guess_like_game_ll view. It runs only when a holder's list is set up, because of the
        // early return above.
        holder.getView(R.id.home_guess_like_game_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i(TAG, "onClick==mHomeGuessLikeGame==");
                // Results come back asynchronously through showGuessLikeGame or
                // showGuessLikeGameFailed.
                mGuessPresenter.requestGuessLikeGame();
            }
        });
    }

    @Override
    public Context getContext() {
        // Hands the presenter the hosting activity as its context.
        return parentActivity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showGuessLikeGame(Response<GetGuessDataQuery.Data> data) {
        LogUtil.i("showGuessLikeGame==" + data);
        // The returned games replace the whole list rather than being added to it.
        mGuessLikeAdapter.updateList(GameBean.changeGuessGamesToGameBeanList(data.getData().guessLikeGames().games(), -1));
    }

    @Override
    public void showGuessLikeGameFailed(ApiException e) {
        LogUtil.i("showGuessLikeGameFailed==" + e);
        // Shows the exception's errorMessage to the user as a toast and leaves the current list as
        // it is.
        ToastUtils.showTextToast(e.errorMessage);
    }

    @Override
    public void onGuessLikeGameComplete() {
        LogUtil.i("onGuessLikeGameComplete==");
    }

    @Override
    public void onEmpty(Object msg) {

    }

    @Override
    public void onError(String errorMessage) {

    }

}
