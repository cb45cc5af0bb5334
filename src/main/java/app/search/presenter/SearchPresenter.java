/*
 * Drives a search screen by fetching search results and the search landing page through GameApi
 * and HttpManager, and by keeping keyword history as a Gson JSON list in PrefsHelper under
 * KEY_HISTORY_SEARCH. Each network callback and history method pushes its outcome to the attached
 * view, checking getView() for null before every call, so a detached view is simply skipped.
 * Search results are cleared and refilled on each successful response. Paging works by the view
 * storing the returned after-cursor and passing it back into searchGames. The history methods
 * share one parse path, parseSearchHistory, which returns a list they can modify.
 */
package app.search.presenter;

import com.google.gson.Gson;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.SearchMutation;
import com.velvirio.gamecenter.SearchPageQuery;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;

import com.velvirio.core.mvp.XBasePresenter;
import app.util.PrefsHelper;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.track.EventTracker;
import app.search.presenter.SearchPresenterContract.SearchContractView;
import com.velvirio.gamecenter.ui.search.mvp.SearchModel;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchPresenter extends XBasePresenter<SearchContractView, SearchModel> implements SearchPresenterContract {

    /**
     * 搜索结果集合
     */
    private ArrayList<SearchBean> searchResultData;

    /**
     * 排行榜集合
     */
    private ArrayList<SearchBean> hotSearchRankData;

    /**
     * Binds the view at construction, so getView() can return it as soon as any request is
     * started.
     */
    public SearchPresenter(SearchContractView view) {
        super();
        attachView(view);
        this.searchResultData = new ArrayList<>();
        this.hotSearchRankData = new ArrayList<>();
    }

    /**
     * These static accessors let the anonymous observer callbacks below reach the two lists; the
     * setters replace the list objects themselves rather than their contents.
     */
    public static final ArrayList getHotSearchRankData(SearchPresenter presenter) {
        return presenter.hotSearchRankData;
    }

    public static final ArrayList getSearchResultData(SearchPresenter presenter) {
        return presenter.searchResultData;
    }

    public static final void setHotSearchRankData(SearchPresenter presenter, ArrayList hotSearchRankData) {
        presenter.hotSearchRankData = hotSearchRankData;
    }

    public static final void setSearchResultData(SearchPresenter presenter, ArrayList searchResultData) {
        presenter.searchResultData = searchResultData;
    }

    @Override
    public void clearSearchResult() {
        if (!this.searchResultData.isEmpty()) {
            this.searchResultData.clear();
        }
    }

    @Override
    public void searchGames(final boolean isRefresh, final String keyWord, String afterCursor, final int type) {
        // A blank cursor marks a first-page request, so only then is the loading indicator shown;
        // later pages load without it.
        if (StringsKt.isBlank(afterCursor)) {
            SearchContractView searchContractView = getView();
            if (searchContractView != null) {
                searchContractView.showLoading();
            }
        }
        // The request completes asynchronously; keyWord, type and isRefresh are captured as finals
        // so the callbacks can report the result against the same type and refresh flag.
        HttpManager.getInstance().execute(GameApi.INSTANCE.search(keyWord, afterCursor, type), new ApiObserver<Response<SearchMutation.Data>>() {
            @Override
            public void onFailure(ApiException e) {
                SearchContractView searchContractView = SearchPresenter.this.getView();
                if (searchContractView != null) {
                    // The failure path hides the loading indicator itself, and passes a null
                    // message when no exception object arrives.
                    searchContractView.showSearchError(type, e != null ? e.errorMessage : null);
                }
                SearchContractView searchContractView2 = SearchPresenter.this.getView();
                if (searchContractView2 != null) {
                    searchContractView2.hideLoading();
                }
            }

            @Override
            public void onSuccess(Response<SearchMutation.Data> response) {
                // Results are replaced, not appended, so after a load-more response the list holds
                // only the new page; isRefresh is passed through unchanged to showSearchResult.
                SearchPresenter.this.clearSearchResult();
                String nextCursor = null;
                SearchMutation.Data data;
                SearchMutation.Search search;
                SearchMutation.Games games;
                // A missing response, data or search object leaves games null, which hands null
                // items to setSearchData and later yields a null cursor.
                if (response != null && (data = response.data()) != null && (search = data.search()) != null) {
                    games = search.games();
                } else {
                    games = null;
                }
                // setSearchData turns the raw games items into SearchBean objects; the tracking
                // event fires on every successful response, whether or not any games came back.
                getSearchResultData(SearchPresenter.this).addAll(SearchBean.Companion.setSearchData(games != null ? games.items() : null));
                EventTracker.trackSimpleEvent("6_1002_2");
                // There are three outcomes: any results are shown; an empty result for type 0
                // shows the empty state with -1; an empty result for any other type, e.g. type 2,
                // calls showContent and then showSearchResult with the empty list.
                if (!getSearchResultData(SearchPresenter.this).isEmpty()) {
                    SearchContractView searchContractView = SearchPresenter.this.getView();
                    if (searchContractView != null) {
                        searchContractView.showSearchResult(isRefresh, getSearchResultData(SearchPresenter.this), keyWord);
                    }
                } else if (type == 0) {
                    SearchContractView searchContractView = SearchPresenter.this.getView();
                    if (searchContractView != null) {
                        searchContractView.showEmpty(-1);
                    }
                } else {
                    SearchContractView searchContractView = SearchPresenter.this.getView();
                    if (searchContractView != null) {
                        searchContractView.showContent();
                    }
                    SearchContractView searchContractView2 = SearchPresenter.this.getView();
                    if (searchContractView2 != null) {
                        searchContractView2.showSearchResult(isRefresh, getSearchResultData(SearchPresenter.this), keyWord);
                    }
                }
                if (games != null) {
                    nextCursor = games.afterCursor();
                }
                // 没有下一页游标时关闭加载更多
                if (nextCursor == null || StringsKt.isBlank(nextCursor)) {
                    SearchContractView searchContractView = SearchPresenter.this.getView();
                    if (searchContractView != null) {
                        searchContractView.setLoadMoreEnabled(false, type);
                    }
                } else {
                    SearchContractView searchContractView = SearchPresenter.this.getView();
                    if (searchContractView != null) {
                        searchContractView.setLoadMoreEnabled(true, type);
                    }
                }
                // The cursor is stored in the view even when null, so the next searchGames call
                // can pass it back as afterCursor.
                SearchContractView searchContractView = SearchPresenter.this.getView();
                if (searchContractView != null) {
                    searchContractView.setAfterCursor(nextCursor);
                }
            }

            @Override
            public void onComplete() {
                // Hides loading on completion; onFailure also hides it on its own.
                SearchContractView searchContractView = SearchPresenter.this.getView();
                if (searchContractView != null) {
                    searchContractView.hideLoading();
                }
            }
        });
    }

    @Override
    public void addSearchHistory(String keyWords) {
        // History is read fresh from preferences on each call, so the stored string is the only
        // state kept between calls.
        List<String> history = parseSearchHistory(PrefsHelper.getString("KEY_HISTORY_SEARCH"));
        // 去掉重复的关键词，再放到最前面
        if (!(history == null || history.isEmpty())) {
            // Matches are collected first and removed afterwards, so the list is never changed
            // while being iterated; e.g. history [b, a, c] with keyword a becomes [b, c] here and
            // [a, b, c] after the insert below.
            ArrayList<String> duplicates = new ArrayList<>();
            for (String item : history) {
                if (Objects.equals(item, keyWords)) {
                    duplicates.add(item);
                }
            }
            Iterator<String> it = duplicates.iterator();
            while (it.hasNext()) {
                history.remove(it.next());
            }
        }
        history.add(0, keyWords);
        SearchContractView searchContractView = getView();
        if (searchContractView != null) {
            searchContractView.setSearchKeyword(keyWords);
        }
        SearchContractView searchContractView2 = getView();
        if (searchContractView2 != null) {
            // After the insert the list holds at least the new keyword, so this shows the clear
            // control.
            searchContractView2.setClearVisible(!(history == null || history.isEmpty()));
        }
        SearchContractView searchContractView3 = getView();
        if (searchContractView3 != null) {
            searchContractView3.showHistory(history);
        }
        // The whole list is written back as JSON with no length limit, so history grows with every
        // distinct keyword.
        PrefsHelper.putString("KEY_HISTORY_SEARCH", new Gson().toJson(history));
    }

    @Override
    public void clearSearchHistory() {
        SearchContractView searchContractView = getView();
        if (searchContractView != null) {
            // The search box is emptied before the stored history is deleted.
            searchContractView.setSearchKeyword("");
        }
        PrefsHelper.remove("KEY_HISTORY_SEARCH");
        SearchContractView searchContractView2 = getView();
        if (searchContractView2 != null) {
            // History is read again after removal, so the clear control's visibility follows what
            // the preference store now returns rather than a fixed value.
            Collection<String> history = parseSearchHistory(PrefsHelper.getString("KEY_HISTORY_SEARCH"));
            searchContractView2.setClearVisible(!(history == null || history.isEmpty()));
        }
    }

    @Override
    public SearchModel createModule() {
        return new SearchModel();
    }

    @Override
    public void loadSearchHistory() {
        // Unlike addSearchHistory, a missing or blank string returns early: the clear control is
        // hidden and no history list is pushed to the view.
        String json = PrefsHelper.getString("KEY_HISTORY_SEARCH");
        if (json == null || StringsKt.isBlank(json)) {
            SearchContractView searchContractView = getView();
            if (searchContractView != null) {
                searchContractView.setClearVisible(false);
                return;
            }
            return;
        }
        SearchContractView searchContractView2 = getView();
        if (searchContractView2 != null) {
            // Any non-blank string counts as having entries, so the clear control is shown before
            // the JSON is parsed.
            searchContractView2.setClearVisible(true);
        }
        SearchContractView searchContractView3 = getView();
        if (searchContractView3 != null) {
            searchContractView3.showHistory(parseSearchHistory(json));
        }
    }

    /**
     * 解析搜索历史 JSON，为空时返回可修改的空列表
     */
    public final List<String> parseSearchHistory(String json) {
        // Gson maps the JSON array to List<String> using the generic type captured by
        // HistoryListType.
        if (!(json == null || StringsKt.isBlank(json))) {
            return (List) new Gson().fromJson(json, new HistoryListType().getType());
        }
        // The empty fallback is made mutable because addSearchHistory inserts into whatever this
        // returns.
        return CollectionsKt.toMutableList(CollectionsKt.<String>emptyList());
    }

    @Override
    public void loadSearchPage(final int limit) {
        // limit is forwarded to the page query and also decides whether the hint and the ranking
        // section are updated.
        HttpManager.getInstance().execute(GameApi.INSTANCE.searchPage(limit), new ApiObserver<Response<SearchPageQuery.Data>>() {
            @Override
            public void onSuccess(Response<SearchPageQuery.Data> response) {
                if (response != null) {
                    SearchPageQuery.Data data = response.data();
                    if (data != null) {
                        SearchPageQuery.SearchPage page = data.searchPage();
                        if (page != null) {
                            List<SearchPageQuery.Item> items = page.topGames().items();
                            List<SearchPageQuery.TopKeyword> topKeywords = page.topKeywords();
                            // A limit of 0 skips the hint text and the hot ranking and updates
                            // only the hot keywords below; any other value, e.g. 10, updates all
                            // three.
                            if (limit != 0) {
                                SearchContractView searchContractView = SearchPresenter.this.getView();
                                if (searchContractView != null) {
                                    searchContractView.setSearchHint(page.keyword());
                                }
                                if (items == null || items.isEmpty()) {
                                    SearchContractView searchContractView2 = SearchPresenter.this.getView();
                                    if (searchContractView2 != null) {
                                        searchContractView2.setHotRankVisible(false);
                                    }
                                } else {
                                    SearchContractView searchContractView2 = SearchPresenter.this.getView();
                                    if (searchContractView2 != null) {
                                        searchContractView2.setHotRankVisible(true);
                                    }
                                    // Ranking items are appended to hotSearchRankData and the
                                    // whole accumulated list is handed to the view.
                                    getHotSearchRankData(SearchPresenter.this).addAll(SearchBean.Companion.setHotSearchRankData(items));
                                    SearchContractView searchContractView3 = SearchPresenter.this.getView();
                                    if (searchContractView3 != null) {
                                        searchContractView3.showHotRank(getHotSearchRankData(SearchPresenter.this));
                                    }
                                }
                            }
                            // Hot keywords are handled whatever the limit, hiding their section
                            // when the list is null or empty.
                            if (topKeywords == null || topKeywords.isEmpty()) {
                                SearchContractView searchContractView = SearchPresenter.this.getView();
                                if (searchContractView != null) {
                                    searchContractView.setHotKeywordVisible(false);
                                }
                            } else {
                                SearchContractView searchContractView = SearchPresenter.this.getView();
                                if (searchContractView != null) {
                                    searchContractView.setHotKeywordVisible(true);
                                }
                                SearchContractView searchContractView2 = SearchPresenter.this.getView();
                                if (searchContractView2 != null) {
                                    searchContractView2.showHotKeywords(topKeywords);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures go to the general onError rather than showSearchError, and no loading
                // indicator is touched here.
                SearchContractView searchContractView = SearchPresenter.this.getView();
                if (searchContractView != null) {
                    searchContractView.onError(e != null ? e.errorMessage : null);
                }
            }

            // Nothing happens on completion, since this request never shows a loading indicator.
            @Override
            public void onComplete() {
            }
        });
    }
}
