/*
 * Groups the MVP contracts for the game detail screen: the view receives a raw GetGameDetailQuery
 * response or an error string, and the category presenter and model load games by category id and
 * page.
 */
package app.game.detail.mvp;

import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import com.velvirio.core.mvp.XContract;
import com.apollographql.apollo.api.Response;

public interface GameDetailContract {

    public interface GameDetailView extends XContract.View {

        void showGameDetail(Response<GetGameDetailQuery.Data> detail);

        void showError(String error);
    }

    public interface CategoryGamesPresenter extends XContract.Presenter {
        void loadGames(long categoryId, long page);

    }

    public interface CategoryGamesModel extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> loadCategoryGames(long categoryId, long page);
    }


}
