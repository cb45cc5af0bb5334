/*
 * Declares the view, model and presenter interfaces of the game category screen on top of
 * XContract, fixing what each side exchanges: error and warning strings and Apollo responses for
 * the user's games and recommended videos.
 */
package app.home.category;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.GetRecommendGameVideoQuery;

import com.velvirio.core.mvp.XContract;

import com.apollographql.apollo.api.Response;

public interface GameCategoryContract {

    public interface CategoryView extends XContract.View {
        void showWarning(String error);
        void showError(String error);
        void showMyGames(Response<GetMyGamesQuery.Data> data);
        void showRecommendVideos(Response<GetRecommendGameVideoQuery.Data> data);
    }

    public interface CategoryDataView extends XContract.Model {
        /**
         * Returns the games-by-category response held by the model.
         */
        public Response<GetGamesByCategoryQuery.Data> getCategoryData();
    }

    public interface CategoryPresenterContract extends XContract.Presenter {
        void   fetchGames();

    }

}
