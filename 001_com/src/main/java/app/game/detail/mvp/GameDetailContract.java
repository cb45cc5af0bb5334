package app.game.detail.mvp;

import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import app.mvp.RequestHost;
import e.b.a.j.s;

/**
 * Groups the view, presenter and model interfaces for the game detail screen.
 */
public interface GameDetailContract {

    public interface GameDetailView extends RequestHost.BaseView {

        void showGameDetail(s<GetGameDetailQuery.Data> detail);

        void showError(String error);
    }

    public interface CategoryGamesPresenter extends RequestHost.BasePresenter {
        void loadGames(long categoryId, long page);

    }

    public interface CategoryGamesModel extends RequestHost.BaseModel {
        /**
         * Returns the result directly rather than through a callback.
         */
        s<GetGamesByCategoryQuery.Data> loadCategoryGames(long categoryId, long page);
    }


}
