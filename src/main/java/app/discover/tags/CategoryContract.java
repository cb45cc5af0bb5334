/*
 * Declares the MVP roles for the discover page's category screen: a model that returns a
 * games-by-category response, a presenter that starts loading games, and a view that receives game
 * and category responses.
 */
package app.discover.tags;

import com.apollographql.apollo.api.Response;
import com.velvirio.gamecenter.GetCategoriesQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import com.velvirio.core.mvp.XContract;

/**
 * Describe:发现页分类Contract
 */
public interface CategoryContract {

    interface CategoryGamesModel extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> getGamesData();

    }

    interface CategoryGamesPresenter extends XContract.Presenter {
        void loadGames();

    }

    interface CategoryGamesView extends XContract.View {
        void showGames(Response<GetGamesByCategoryQuery.Data> mSkeletonGamesData);

        void showCategories(Response<GetCategoriesQuery.Data> data);

    }
}
