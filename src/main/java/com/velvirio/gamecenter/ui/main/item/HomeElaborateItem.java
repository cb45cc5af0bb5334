/*
 * Binds one home-page section: a clickable title, a bottom caption and a horizontal list of games
 * drawn by an ElaborateGameItem. Each bind sets the texts, builds the inner list only when the
 * bound view has changed, then fills its adapter with the wrap's child games. Tapping the title
 * opens ElaborateActivity with the section name stored in the title view's tag. As a
 * GuessContract.View it can also receive guess-like results, which replace the inner adapter's
 * contents; the list must already be built before any of them arrive.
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
import com.velvirio.gamecenter.ui.elaborate.ElaborateActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.item.ElaborateGameItem;
import com.velvirio.gamecenter.ui.home.mvp.GuessContract;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import java.util.Set;

/**
 * 首页-精编
 */
public class HomeElaborateItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> implements GuessContract.View {
    private String TAG = HomeElaborateItem.class.getSimpleName();
    private Activity parentActivity;

    private LinearLayoutManager layoutManager;
    private JacenMultiAdapter<GameBean> mElaborateAdapter;
    private HorizontalItemDecoration horizontalItemDecoration;
    private RecyclerView mElaborateGameListRv;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Tracking set handed to every ElaborateGameItem this item creates; it stays null when the
     * one-argument constructor is used.
     */
    private Set<Integer> track;

    public HomeElaborateItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public HomeElaborateItem(Activity parentActivity, Set<Integer> tracks) {
        this.parentActivity = parentActivity;
        track = tracks;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_main_elaborate_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap wrap, int position) {
        holder.setText(R.id.home_elaborate_game_title_tv, wrap.name);
        holder.setText(R.id.home_choice_gamelist_title_tv, wrap.bottomName);
        // The name is kept on the view itself so the click handler reads the name from the latest
        // bind, not one captured when the listener was set.
        holder.getView(R.id.home_elaborate_game_title_tv).setTag(wrap.name);
        // Must run before the next line, because the adapter that receives the child list is only
        // created inside this call.
        initElaborateGameList(holder);
        mElaborateAdapter.updateList(wrap.childList);
    }

    private void initElaborateGameList(BaseViewHolder holder) {
        LogUtil.i(TAG,"initElaborateGameList==");
        // The list is built only once per bound view; later binds of the same view skip setup and
        // reuse the same adapter and decoration.
        if (mElaborateGameListRv != null && mElaborateGameListRv == holder.getView(R.id.home_elaborate_rv))return;
        // Only the RecyclerView reference is compared, so a recycled holder whose list was already
        // set up here keeps its adapter, and only the data is swapped.
        mElaborateGameListRv = holder.getView(R.id.home_elaborate_rv);
        if (mElaborateGameListRv != null) {
            layoutManager = new LinearLayoutManager(parentActivity, RecyclerView.HORIZONTAL, false);
            mElaborateGameListRv.setLayoutManager(layoutManager);
            ElaborateGameItem elaborateGameItem = new ElaborateGameItem(parentActivity, ElaborateGameItem.ElaborateGameItemType.ELABORATE,track);
            mElaborateAdapter = new JacenMultiAdapter<>(parentActivity, null, elaborateGameItem);
            mElaborateGameListRv.setAdapter(mElaborateAdapter);
            // One decoration object is shared by every list this item builds; the count check
            // below stops a reused list from getting a second copy and double spacing.
            if (horizontalItemDecoration == null) {
                horizontalItemDecoration = new HorizontalItemDecoration(15, parentActivity);
            }
            if (mElaborateGameListRv.getItemDecorationCount() == 0) {
                mElaborateGameListRv.addItemDecoration(horizontalItemDecoration);
            }
        }
        // Set only when the list is rebuilt, since the early return above skips this too; the tag
        // lookup at click time keeps it correct for later binds.
        holder.getView(R.id.home_elaborate_game_title_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("initListener==mElaborateTitleTv"+view.getId());
                ElaborateActivity.startElaborateActivityWithTitle(parentActivity,holder.getView(R.id.home_elaborate_game_title_tv).getTag().toString());
            }
        });
    }
    /**
     * Guess-like variant of the setup: it builds a GUESS_LIKE list in the same fields, but it is
     * guarded only by the list being null. So it runs at most once per instance, and the
     * decoration is added only if it was created here.
     */
    private void initGuessLikeGameList(BaseViewHolder holder) {
        LogUtil.i(TAG,"initGameVideoList==");
        if (mElaborateGameListRv != null)return;
        mElaborateGameListRv = holder.getView(R.id.home_guess_like_game_rv);
        if (mElaborateGameListRv != null) {
            layoutManager = new LinearLayoutManager(parentActivity, RecyclerView.HORIZONTAL, false);
            mElaborateGameListRv.setLayoutManager(layoutManager);
            ElaborateGameItem elaborateGameItem = new ElaborateGameItem(parentActivity, ElaborateGameItem.ElaborateGameItemType.GUESS_LIKE);
            mElaborateAdapter = new JacenMultiAdapter<>(parentActivity, null, elaborateGameItem);
            mElaborateGameListRv.setAdapter(mElaborateAdapter);
            if (horizontalItemDecoration == null) {
                horizontalItemDecoration = new HorizontalItemDecoration(15, parentActivity);
                mElaborateGameListRv.addItemDecoration(horizontalItemDecoration);
            }
        }
        holder.getView(R.id.home_guess_like_game_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i(TAG, "onClick==mHomeGuessLikeGame==");

            }
        });

    }

    @Override
    public Context getContext() {
        return parentActivity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onEmpty(Object msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showGuessLikeGame(Response<GetGuessDataQuery.Data> response) {
        LogUtil.i("showGuessLikeGame==" + response);
        // Converts the response's guess-like games with -1 as the second argument and replaces
        // everything in the current adapter.
        mElaborateAdapter.updateList(GameBean.changeGuessGamesToGameBeanList(response.getData().guessLikeGames().games(), -1));
    }

    @Override
    public void showGuessLikeGameFailed(ApiException e) {
        LogUtil.i("showGuessLikeGameFailed==" + e);
        // Failures are shown to the user as a toast with the error message carried by the
        // ApiException.
        ToastUtils.showTextToast(e.errorMessage);
    }

    @Override
    public void onGuessLikeGameComplete() {
        LogUtil.i("onGuessLikeGameComplete==");
    }
}
