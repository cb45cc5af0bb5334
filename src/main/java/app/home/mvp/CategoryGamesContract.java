package app.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.TopCategoryGamesQuery;

/**
 * Hot category section: the top games of the picked category.
 */
public interface CategoryGamesContract {

    interface CategoryGamesView extends HomeContract.SectionView {
        void showCategoryGames(Response<TopCategoryGamesQuery.Data> response);

        void showCategoryGameFailed(ApiException e);

        void onCategoryGameComplete();
    }

    interface CategoryGamesPresenter extends XContract.Presenter {
        void requestCategoryGames(int categoryId);
    }
}
