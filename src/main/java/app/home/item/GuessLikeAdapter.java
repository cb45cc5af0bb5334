/*
 * Binds a home-feed row holding a horizontal list of games, and lets a tap on the row header fetch
 * a new set through the presenter. onBindViewHolder runs initGuessLikeList first, which builds the
 * layout manager, nested adapter and decoration only when the holder's RecyclerView differs from
 * the one set up last, and then fills the list from the row's childList. showGuessLikeGames and
 * showError are the view callbacks that put fetched games or an error message on screen. They
 * share the nested adapter field with the bind path, so a bind must have run before
 * showGuessLikeGames.
 */
package app.home.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetGuessDataQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.item.ElaborateGameItem;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import com.apollographql.apollo.api.Response;
import base.adapter.BaseRecyclerAdapter;

import app.util.LogUtil;
import app.util.ToastUtils2;
import app.home.mvp.GuessLikeContract;
import app.home.mvp.GuessLikePresenterImpl;

import java.util.Set;

/**
 * @Desc 首页猜你喜欢
 */
public class GuessLikeAdapter extends BaseRecyclerAdapter<GameWrap,
        BaseViewHolder> implements GuessLikeContract.GuessLikeView {
    /**
     * Binds the "guess you like" row. It also acts as the presenter's view: a header click
     * requests games, and those replace the list contents.
     */
    private String tag = GuessLikeAdapter.class.getSimpleName();

    private Activity activity;
    private JacenMultiAdapter<GameBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Remembers the RecyclerView set up last. A holder bringing a different RecyclerView triggers
     * a fresh set-up that replaces adapter and layoutManager, so adapter always belongs to the
     * most recently set-up list.
     */
    private RecyclerView recyclerView;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * One decoration instance is reused for every RecyclerView this adapter sets up, with 15 as
     * its spacing.
     */
    private HorizontalItemDecoration decoration;
    private Set<Integer> selectedIds;
    private GuessLikePresenterImpl presenter;

    public GuessLikeAdapter(Activity activity) {
        this.activity = activity;
        // The presenter is built here in each constructor with this adapter as its view, so it
        // exists before any bind or header tap.
        presenter = new GuessLikePresenterImpl(this);
    }

    public GuessLikeAdapter(Activity activity, Set<Integer> selectedIds) {
        this.activity = activity;
        this.selectedIds = selectedIds;
        presenter = new GuessLikePresenterImpl(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_guess_like_list;
    }


    private void initGuessLikeList(BaseViewHolder holder) {
        LogUtil.logInfoWithTag(tag, "initGameVideoList==");
        // Set up once per RecyclerView. Later binds to the same RecyclerView skip the set-up
        // and the click listener below.
        RecyclerView holderRecyclerView = holder.getView(R.id.home_guess_like_game_rv);
        if (recyclerView != null && recyclerView == holderRecyclerView) {
            return;
        }
        recyclerView = holderRecyclerView;
        if (recyclerView != null) {
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new JacenMultiAdapter(activity, null, new ElaborateGameItem(activity,
                    ElaborateGameItem.ElaborateGameItemType.GUESS_LIKE, selectedIds));
            recyclerView.setAdapter(adapter);
            if (decoration == null) {
                decoration = new HorizontalItemDecoration(15, activity);
            }
            // The count check keeps a rebuilt list from getting a second decoration when its
            // RecyclerView already carries one.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(decoration);
            }
        }
        holder.getView(R.id.home_guess_like_game_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onClick==mHomeGuessLikeGame==");
                // Every tap sends a new request; the results reach this row only through the
                // GuessLikeView callbacks below.
                presenter.requestGuessLikeGames();
            }
        });
    }


    /**
     * These four callbacks are empty, so load start, load finish, generic data and a plain error
     * string change nothing on screen.
     */
    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void hideLoading() {
        LogUtil.logInfo("onGuessLikeGameComplete==");

    }


    /**
     * Replaces the current list with the games from the response. This needs initGuessLikeList to
     * have created the adapter first.
     */
    @Override
    public void showGuessLikeGames(Response<GetGuessDataQuery.Data> data) {
        LogUtil.logInfo("showGuessLikeGame==" + data);
        // The converted games replace the adapter's contents as a whole rather than being
        // appended.
        adapter.updateList(GameBean.changeGuessGamesToGameBeanList(data.data().guessLikeGames()
                .games(),-1));
    }

    @Override
    public Context getContext() {
        // Returning the activity gives the presenter an activity context for any context-based
        // work.
        return activity;
    }

    @Override
    public void showError(ApiException e) {
        LogUtil.logInfo("showGuessLikeGameFailed==" + e);
        // The toast text is the exception's errorMessage field, shown as given.
        ToastUtils2.showTransparentGrayToast(e.errorMessage);
    }

    /**
     * Each bind resets the list to the row's childList. This overwrites any games loaded by an
     * earlier header click.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap hierarchyBean, int position) {
        initGuessLikeList(holder);
        // The title comes from the row's name field, while the list below it comes from childList.
        holder.setText(R.id.home_guess_like_game_title_tv, hierarchyBean.name);
        adapter.updateList(hierarchyBean.childList);


    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        recycledViewPool = pool;
    }

}
