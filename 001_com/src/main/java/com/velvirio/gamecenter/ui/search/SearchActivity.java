package com.velvirio.gamecenter.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.SearchPageQuery;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;
import com.velvirio.gamecenter.ui.search.mvp.SearchContract;
import com.velvirio.gamecenter.ui.search.mvp.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

import app.util.GlideUtils;
import app.util.ToastUtils2;

/**
 * Search page: search history, what everyone searches, the hot-search rank, and the paged game
 * results of a keyword (SearchPage and Search operations through SearchPresenter).
 */
public class SearchActivity extends BaseActivity implements SearchContract.SearchView {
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
    private LinearLayout everyoneContainer;
    private SmartRefreshLayout refreshLayout;
    private LoadView loadView;
    private final GameAdapter hotRankAdapter = new GameAdapter();
    private final GameAdapter resultAdapter = new GameAdapter();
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
        everyoneContainer = findViewById(R.id.search_everyone_container);
        refreshLayout = findViewById(R.id.search_refresh_layout);
        loadView = findViewById(R.id.search_load_view);
        RecyclerView hotRankRv = findViewById(R.id.search_hot_rank_rv);
        hotRankRv.setLayoutManager(new LinearLayoutManager(this));
        hotRankRv.setAdapter(hotRankAdapter);
        RecyclerView resultRv = findViewById(R.id.search_result_rv);
        resultRv.setLayoutManager(new LinearLayoutManager(this));
        resultRv.setAdapter(resultAdapter);
        refreshLayout.setEnableRefresh(false);
        showHome(true);
        presenter = new SearchPresenter(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.search_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.search_tv).setOnClickListener(v -> search(searchEt.getText().toString()));
        findViewById(R.id.search_history_clear_iv).setOnClickListener(v -> presenter.onClearHistory());
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(searchEt.getText().toString());
                return true;
            }
            return false;
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (TextUtils.isEmpty(afterCursor)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                presenter.getSearchResult(false, keyWords, afterCursor, SEARCH_TYPE_GAME);
            }
        });
        loadView.setOnRetryClickListener(v -> search(keyWords));
    }

    @Override
    public void initData() {
        presenter.getHistorySearchData();
        presenter.getSearchData(20);
    }

    private void search(String text) {
        String words = text == null ? "" : text.trim();
        if (words.isEmpty()) {
            words = searchEt.getHint() == null ? "" : searchEt.getHint().toString().trim();
        }
        if (words.isEmpty()) {
            return;
        }
        keyWords = words;
        afterCursor = "";
        presenter.onAddHistoryData(words);
        showHome(false);
        refreshLayout.setNoMoreData(false);
        presenter.getSearchResult(true, words, "", SEARCH_TYPE_GAME);
    }

    private void showHome(boolean show) {
        homeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            loadView.hide();
        }
    }

    private void fillKeywords(LinearLayout container, List<String> words) {
        container.removeAllViews();
        for (String word : words) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_keyword, container, false);
            textView.setText(word);
            textView.setOnClickListener(v -> search(word));
            container.addView(textView);
        }
    }

    @Override
    public void onBackPressed() {
        if (homeLayout.getVisibility() != View.VISIBLE) {
            showHome(true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setKeyWords(String keyWords) {
        searchEt.setHint(keyWords);
    }

    @Override
    public void onHotSearchRankShow(boolean isShow) {
        findViewById(R.id.search_hot_rank_ll).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEveryoneSearchShow(boolean isShow) {
        findViewById(R.id.search_everyone_ll).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHistoryShow(boolean isShow) {
        findViewById(R.id.search_history_ll).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHotSearchRankList(@NonNull ArrayList<SearchBean> items) {
        hotRankAdapter.setData(items, false);
    }

    @Override
    public void setEveryoneSearchData(@NonNull List<SearchPageQuery.TopKeyword> list) {
        List<String> words = new ArrayList<>();
        for (SearchPageQuery.TopKeyword keyword : list) {
            words.add(keyword.keyword());
        }
        fillKeywords(everyoneContainer, words);
    }

    @Override
    public void setHistoryList(@NonNull List<String> list) {
        fillKeywords(historyContainer, list);
    }

    @Override
    public void onSetEditText(@NonNull String keyWords) {
        searchEt.setText(keyWords);
        searchEt.setSelection(keyWords.length());
    }

    @Override
    public void onSuccess(boolean isRefresh, @NonNull List<SearchBean> list, @NonNull String keyWords) {
        loadView.hide();
        resultAdapter.setData(list, !isRefresh);
    }

    @Override
    public void onAfterCursor(String afterCursor) {
        this.afterCursor = afterCursor == null ? "" : afterCursor;
    }

    @Override
    public void setEnableLoadMore(boolean isEnable, int type) {
        refreshLayout.setNoMoreData(!isEnable);
    }

    @Override
    public void onSearchResultError(int type, String errorMessage) {
        if (resultAdapter.getItemCount() == 0) {
            loadView.showError();
        }
        ToastUtils2.showTransparentGrayToast(errorMessage);
    }

    @Override
    public void onNoLoadMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initRefreshFinish() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
        loadView.showLoading();
    }

    @Override
    public void dismissLoading() {
        loadView.hide();
    }

    @Override
    public void showEmpty(Object tag) {
        resultAdapter.setData(new ArrayList<>(), false);
        loadView.showEmpty();
    }

    @Override
    public void onError(String message) {
        ToastUtils2.showTransparentGrayToast(message);
    }

    /**
     * Game rows of the hot rank and of the results; a tap opens the game's details.
     */
    private static final class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SearchBean> data = new ArrayList<>();

        void setData(List<SearchBean> list, boolean append) {
            if (!append) {
                data.clear();
            }
            data.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_game, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SearchBean bean = data.get(position);
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(R.id.item_search_game_index_tv)).setText(String.valueOf(bean.index));
            ((TextView) itemView.findViewById(R.id.item_search_game_name_tv)).setText(bean.name);
            ((TextView) itemView.findViewById(R.id.item_search_game_subtitle_tv)).setText(bean.subtitle);
            GlideUtils.loadUrl(bean.icon, (ImageView) itemView.findViewById(R.id.item_search_game_icon_iv));
            itemView.setOnClickListener(v -> GameDetailsActivity.launcher.start(v.getContext(), bean.id));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
