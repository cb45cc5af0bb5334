/*
 * Declares the search presenter's requests and the view calls that report their results. These
 * cover the search page (hint, hot keywords and hot rank, each with its own visibility switch),
 * the stored history, and the paged results for a keyword. searchGames takes a refresh flag, the
 * keyword and the cursor to load after; showSearchResult receives a refresh flag together with the
 * list. An int type goes with searchGames, showSearchError and setLoadMoreEnabled.
 */
package app.search.presenter;

import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.SearchPageQuery;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of the search screens (SearchPresenter): the search page (hint, hot keywords, hot-search
 * rank), the stored history and the paged results of a keyword.
 */
public interface SearchPresenterContract extends XContract.Presenter {

    void clearSearchResult();

    void searchGames(boolean isRefresh, String keyWord, String afterCursor, int type);

    void addSearchHistory(String keyWords);

    void clearSearchHistory();

    void loadSearchHistory();

    void loadSearchPage(int limit);

    interface SearchContractView extends XContract.View {

        void showContent();

        void showSearchResult(boolean isRefresh, List<SearchBean> list, String keyWords);

        void showSearchError(int type, String errorMessage);

        void setLoadMoreEnabled(boolean isEnable, int type);

        void setAfterCursor(String afterCursor);

        void setSearchKeyword(String keyWords);

        void setClearVisible(boolean isShow);

        void showHistory(List<String> list);

        void setSearchHint(String keyWords);

        void setHotRankVisible(boolean isShow);

        void showHotRank(ArrayList<SearchBean> items);

        void setHotKeywordVisible(boolean isShow);

        void showHotKeywords(List<SearchPageQuery.TopKeyword> list);
    }
}
