/*
 * Shows the user's favourite games in a paged list with pull-to-refresh, load-more and a loading,
 * empty, error or content state. FavoritePresenter loads each page by cursor and calls back into
 * this view: updateCursor stores the next cursor, showGames fills the list, onLoadMoreFinished
 * tells the adapter whether more pages exist, and finishRefresh stops the pull spinner. The
 * isRefresh flag is shared by both sides: every trigger sets it before asking the presenter, and
 * the callbacks read it to either replace or append rows. init must run before initData and
 * onResume, since it creates the adapter and presenter they use, and views are read through the
 * findView cache.
 */
package com.velvirio.gamecenter.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.GameLauncher;
import app.track.EventTracker;
import app.favorites.presenter.FavoritesContract;
import app.favorites.presenter.FavoritePresenter;
import app.util.ToastUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.collection.adapter.CollectionAdapter;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * page: 收藏页
 */
public final class CollectionActivity extends BaseActivity implements FavoritesContract.View {

    @NotNull
    public static final Companion companion = new Companion();
    private FavoritePresenter presenter;
    /**
     * "" asks the presenter for the first page; otherwise it holds the cursor of the next page as
     * last given to updateCursor.
     */
    private String afterCursor = "";
    private CollectionAdapter adapter;
    /**
     * True for first-page loads (resume, pull, retry) and false for load-more; showGames and
     * finishRefresh branch on it.
     */
    private boolean isRefresh = true;
    private HashMap<Integer, View> viewCache;

    @Override
    public boolean useCustomContentView() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void init() {
        // Puts the load view in its loading state before the first request, which onResume sends.
        this.showLoading();
        this.initRecyclerView();
        this.presenter = new FavoritePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, so items removed elsewhere drop
        // out of the list.
        this.isRefresh = true;
        ((FavoritePresenter) this.presenter).loadFavorites("");
    }

    @Override
    public void initData() {
        ((TitleBar) this.findView(R.id.title_bar)).bindActivity(this);
        ((SmartRefreshLayout) this.findView(R.id.refresh_layout)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(@NotNull RefreshLayout it) {
                isRefresh = true;
                presenter.loadFavorites("");
            }
        });
        // Load-more passes the stored cursor, e.g. after updateCursor("c2") the next page is
        // requested with "c2".
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore() {
                isRefresh = false;
                presenter.loadFavorites(afterCursor);
            }
        });
        LoadView view = (LoadView) this.findView(R.id.loadview);
        view.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                isRefresh = true;
                presenter.loadFavorites("");
            }
        });
        view.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The empty-state button opens the home screen with KEY_TYPE set to KEY_GO_HOME.
                HomeActivity.startHomeActivity(CollectionActivity.this, (new Intent()).putExtra("KEY_TYPE", "KEY_GO_HOME"));
            }
        });

        CollectionAdapter adapter=this.adapter;
        // Child clicks fire only for the play view registered here, and position indexes the
        // adapter's data list.
        adapter.addChildClickViewIds(R.id.item_gamelist_play_tv);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                // Records the event with the clicked game's id and an entry position of 1 before
                // launching that game through GameLauncher.
                EventTracker.trackEventWithParams("5_1003_2", MapsKt.hashMapOf(TuplesKt.to("游戏ID", CollectionActivity.this.adapter.getData().get(position).id),
                        TuplesKt.to("进入位置", 1)));
                GameLauncher.startGame3(view, CollectionActivity.this.adapter.getData().get(position), CollectionActivity.this);
            }
        });
    }

    /**
     * The adapter is created only when the list view is found, and initData and the callbacks use
     * this.adapter.
     */
    private final void initRecyclerView() {
        RecyclerView rv = (RecyclerView) this.findView(R.id.rv_collection);
        if(rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(this));
            CollectionAdapter adapter = new CollectionAdapter();
            this.adapter = adapter;
            rv.setAdapter(adapter);
        }
    }

    @Override
    public void updateCursor(@Nullable String afterCursor) {
        // a missing or blank cursor restarts paging from the first page
        if (afterCursor != null && !StringsKt.isBlank(afterCursor)) {
            // A cursor such as "c2" is kept, while "  " or null falls to the branch below and
            // becomes "".
            this.afterCursor = afterCursor;
        } else {
            this.afterCursor = "";
        }
    }

    @Override
    public void onLoadMoreFinished(boolean hasMore) {
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMore = (adapter).getLoadMoreModule();
        // With more pages the load-more module is set ready for the next scroll; without them
        // loadMoreEnd(false) ends paging until a refresh.
        if (hasMore) {
            loadMore.loadMoreComplete();
        } else {
            loadMore.loadMoreEnd(false);
        }
    }

    @Override
    public void finishRefresh() {
        // Load-more results skip this, so the pull spinner is only stopped for first-page loads.
        if (isRefresh) {
            ((SmartRefreshLayout) findView(R.id.refresh_layout)).finishRefresh();
        }

    }

    @Override
    public void showGames(@NotNull List<? extends GameBean> data) {
        ((LoadView) findView(R.id.loadview)).showContent();
        // A refresh replaces all rows with the first page, while load-more appends, e.g. 10 rows
        // plus a page of 10 gives 20.
        if (isRefresh) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }

    }

    @Override
    public void showEmpty(@Nullable Object data) {
        ((LoadView) this.findView(R.id.loadview)).showEmpty();
    }

    @Override
    public void showLoading() { ((LoadView) findView(R.id.loadview)).showLoading(); }

    @Override
    public void hideLoading() {
        // Ends only the loading state: the presenter calls this after the empty or error state too.
        if (((LoadView) findView(R.id.loadview)).getState() == LoadView.STATE_LOADING) {
            ((LoadView) findView(R.id.loadview)).showContent();
        }
    }

    @Override
    public void onError(@Nullable String errMsg) {
        ((LoadView) findView(R.id.loadview)).showError();
        // The error state's retry button reloads the first page.
        ToastUtils2.showTransparentGrayToast(errMsg);
    }

    @Override
    @NotNull
    public Context getContext() {
        return this;
    }

    /**
     * Empties the view cache so that the next findView call for each id runs findViewById again.
     */
    public void clearFindViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // looks a view up once by id and keeps it for later calls
    public View findView(int id) {
        // The map is created on first use, so clearFindViewCache is a no-op before any lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored as well, but get returns null for it again, so an id that is not
        // found is looked up anew on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Does nothing for a null context; otherwise it opens the screen without extras.
         */
        public final void start(@Nullable Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, CollectionActivity.class));
            }
        }
    }
}
