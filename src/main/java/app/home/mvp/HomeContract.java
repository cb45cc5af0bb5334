/*
 * Declares what the home screen shows and what it may request. Each of HomePresenter's four
 * requests ends in one or more HomeView calls: home data, banners, unread count, or a page of
 * recommended games. The whole page and the recommended list each have their own hide and error
 * calls. SectionView is the base that section views such as the guess-you-like one extend.
 */
package app.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetBannerQuery;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;

import java.util.List;

/**
 * Home page contract: the home sections, the floating banner, the unread count and the paged
 * recommended games.
 */
public interface HomeContract {

    /**
     * Base of the home section views; the hooks below are optional.
     */
    interface SectionView extends XContract.View {
        default void onResult(Object obj) {
        }

        default void onRequestFinish() {
        }
    }

    interface HomeView extends XContract.View {
        void showHomeData(Response<GetHomePageDataQuery.Data> response);

        void showBanners(List<GetBannerQuery.GetBanner> list);

        void showUnreadCount(int count);

        void showSearchKeyword(String content);

        void showRecommendGames(Response<GetRecommendGamesQuery.Data> response);

        void showRecommendError(String message);

        void showError(String error);

        void hideHomeLoading();

        void hideRecommendLoading();
    }

    interface HomePresenter extends XContract.Presenter {
        void requestHome();

        void requestBanner();

        void requestRedDotCount();

        /**
         * afterCursor is passed to the query unchanged, so the caller chooses which page comes
         * next.
         */
        void loadMoreRecommendGames(String afterCursor);
    }
}
