/*
 * init binds three RecyclerViews and starts on the home view, and initData asks the presenter for
 * the history and the search page; the presenter answers through the setter and show methods of
 * the view contract. Every search path goes through search: the button, the keyboard action, a
 * history chip, a keyword from everyone's list and retry. search records the words, resets the
 * cursor and asks for the first page. keyWords and afterCursor hold the current search, so
 * load-more can request the next page with the same words.
 */
package com.velvirio.gamecenter.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.SearchPageQuery;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

import app.search.item.HotSearchRankAdapter;
import app.search.item.SearchItemProvider;
import app.search.presenter.SearchPresenter;
import app.search.presenter.SearchPresenterContract;
import app.util.ToastUtils2;

/**
 * Search page: search history, what everyone searches, the hot-search rank (its "more" opens
 * HotSearchRankActivity), and the paged game results of a keyword, all through SearchPresenter.
 */
public class SearchActivity extends BaseActivity implements SearchPresenterContract.SearchContractView {
    /**
     * The type code passed with every searchGames call; this screen searches only games.
     */
    private static final int SEARCH_TYPE_GAME = 0;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, SearchActivity.class));
            }
        }
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    private SearchPresenter presenter;
    private EditText searchEt;
    private View homeLayout;
    private LinearLayout historyContainer;
    private SmartRefreshLayout refreshLayout;
    private LoadView loadView;
    private JacenMultiAdapter<SearchBean> hotRankAdapter;
    /**
     * These adapters are built once per activity; their rows are replaced or appended as pages
     * arrive.
     */
    private final EveryoneSearchAdapter everyoneAdapter = new EveryoneSearchAdapter();
    private final ResultAdapter resultAdapter = new ResultAdapter();
    /**
     * The current keyword and the next-page cursor; an empty cursor means there is no further
     * page.
     */
    private String keyWords = "";
    private String afterCursor = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        searchEt = findViewById(R.id.search_et);
        homeLayout = findViewById(R.id.search_home_ll);
        historyContainer = findViewById(R.id.search_history_container);
        refreshLayout = findViewById(R.id.search_refresh_layout);
        loadView = findViewById(R.id.search_load_view);
        hotRankAdapter = new JacenMultiAdapter<>(this, null, new HotSearchRankAdapter());
        bindList(R.id.search_hot_rank_rv, hotRankAdapter);
        bindList(R.id.search_everyone_rv, everyoneAdapter);
        bindList(R.id.search_result_rv, resultAdapter);
        // Pull-to-refresh is off, so the layout serves only to load more.
        refreshLayout.setEnableRefresh(false);
        showHome(true);
        presenter = new SearchPresenter(this);
    }

    /**
     * Every list gets a vertical LinearLayoutManager.
     */
    private void bindList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.search_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.search_tv).setOnClickListener(v -> search(searchEt.getText().toString()));
        findViewById(R.id.search_history_clear_iv).setOnClickListener(v -> presenter.clearSearchHistory());
        findViewById(R.id.search_hot_rank_more_tv).setOnClickListener(v -> HotSearchRankActivity.Companion.start(this));
        // Tapping a keyword runs the search at once with that keyword's text.
        everyoneAdapter.setOnItemClickListener((adapter, view, position) -> search(everyoneAdapter.getItem(position).keyword()));
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // This handles both the keyboard's search action and a hardware Enter key; returning
            // true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(searchEt.getText().toString());
                return true;
            }
            return false;
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // With no cursor left, the footer shows no more data instead of calling the presenter.
            if (TextUtils.isEmpty(afterCursor)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                presenter.searchGames(false, keyWords, afterCursor, SEARCH_TYPE_GAME);
            }
        });
        loadView.setOnRetryClickListener(v -> search(keyWords));
    }

    @Override
    public void initData() {
        // History and the search page are requested together, and each answer arrives through its
        // own view method.
        presenter.loadSearchHistory();
        presenter.loadSearchPage(20);
    }

    /** An empty box searches the hint (the server's suggested keyword); with no hint either, nothing happens. */
    private void search(String text) {
        // Worked case: typing "  mario " searches "mario", and a blank box with the hint "tetris"
        // searches "tetris".
        String words = text == null ? "" : text.trim();
        if (words.isEmpty()) {
            words = searchEt.getHint() == null ? "" : searchEt.getHint().toString().trim();
        }
        if (words.isEmpty()) {
            return;
        }
        keyWords = words;
        // A new search starts from the first page, so the old cursor is dropped before the
        // request.
        afterCursor = "";
        presenter.addSearchHistory(words);
        showHome(false);
        // This clears the no-more-data state left by the previous keyword, so load-more works
        // again.
        refreshLayout.setNoMoreData(false);
        // true marks a refresh, so showSearchResult replaces the list instead of appending to it.
        presenter.searchGames(true, words, "", SEARCH_TYPE_GAME);
    }

    private void showHome(boolean show) {
        homeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // Back on home, the results' loading, error or empty view is hidden.
            loadView.hide();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the results returns to the home view first; only a second back leaves the
        // screen.
        if (homeLayout.getVisibility() != View.VISIBLE) {
            showHome(true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setSearchHint(String keyWords) {
        searchEt.setHint(keyWords);
    }

    @Override
    public void setSearchKeyword(String keyWords) {
        searchEt.setText(keyWords);
        // The cursor goes after the filled-in keyword.
        searchEt.setSelection(keyWords.length());
    }

    @Override
    public void setHotRankVisible(boolean isShow) {
        findViewById(R.id.search_hot_rank_ll).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHotKeywordVisible(boolean isShow) {
        findViewById(R.id.search_everyone_ll).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setClearVisible(boolean isShow) {
        findViewById(R.id.search_history_ll).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHotRank(@NonNull ArrayList<SearchBean> items) {
        // A fresh copy is handed over, so the adapter holds its own list.
        hotRankAdapter.updateList(new ArrayList<>(items));
    }

    @Override
    public void showHotKeywords(@NonNull List<SearchPageQuery.TopKeyword> list) {
        everyoneAdapter.setList(list);
    }

    @Override
    public void showHistory(@NonNull List<String> list) {
        // Old chips are removed first, so each call rebuilds the history from the given list; an
        // empty list leaves no chips.
        historyContainer.removeAllViews();
        for (String word : list) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_keyword, historyContainer, false);
            textView.setText(word);
            // A chip searches its own word, which also passes that word to addSearchHistory again.
            textView.setOnClickListener(v -> search(word));
            historyContainer.addView(textView);
        }
    }

    @Override
    public void showSearchResult(boolean isRefresh, @NonNull List<SearchBean> list, @NonNull String keyWords) {
        loadView.hide();
        // The presenter reuses its list for the next page, so the adapter keeps a copy.
        if (isRefresh) {
            resultAdapter.setList(new ArrayList<>(list));
        } else {
            resultAdapter.addData(new ArrayList<>(list));
        }
    }

    @Override
    public void setAfterCursor(String afterCursor) {
        // A null cursor is stored as empty, which the load-more listener treats as the last page.
        this.afterCursor = afterCursor == null ? "" : afterCursor;
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnable, int type) {
        // This ends the running load-more first, then shows the no-more-data footer when loading
        // is disabled.
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(!isEnable);
    }

    @Override
    public void showSearchError(int type, String errorMessage) {
        refreshLayout.finishLoadMore();
        // The error view covers the list only when nothing is shown yet; with results on screen,
        // the toast alone reports the failure.
        if (resultAdapter.getItemCount() == 0) {
            loadView.showError();
        }
        ToastUtils2.showTransparentGrayToast(errorMessage);
    }

    @Override
    public void showContent() {
        loadView.showContent();
    }

    @Override
    public void showLoading() {
        loadView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadView.hideLoading();
    }

    @Override
    public void showEmpty(Object tag) {
        // Old results are cleared, so the empty view is not mixed with a previous keyword's games.
        resultAdapter.setList(null);
        loadView.showEmpty();
    }

    @Override
    public void onError(String message) {
        ToastUtils2.showTransparentGrayToast(message);
    }

    /** The result rows: one SearchItemProvider row per game. */
    private static final class ResultAdapter extends BaseProviderMultiAdapter<SearchBean> {
        ResultAdapter() {
            super(null);
            addItemProvider(new SearchItemProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends SearchBean> data, int position) {
            // There is one row type for all positions, served by the only provider, which the
            // constructor adds.
            return 0;
        }
    }
}
