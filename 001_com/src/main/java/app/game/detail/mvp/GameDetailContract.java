package app.game.detail.mvp;

import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import app.mvp.RequestHost;
import com.apollographql.apollo.api.Response;

/**
 * Groups the view, presenter and model interfaces for the game detail screen.
 */
public interface GameDetailContract {

    public interface GameDetailView extends RequestHost.BaseView {

        void showGameDetail(Response<GetGameDetailQuery.Data> detail);

        void showError(String error);
    }

    public interface CategoryGamesPresenter extends RequestHost.BasePresenter {
        void loadGames(long categoryId, long page);

    }

    public interface CategoryGamesModel extends RequestHost.BaseModel {
        /**
         * Returns the result directly rather than through a callback.
         */
        Response<GetGamesByCategoryQuery.Data> loadCategoryGames(long categoryId, long page);
    }


}
