/*
 * loadCategoryGames returns null for every id and page, and the class holds no state except a
 * constant tag.
 */
package app.game.detail.mvp;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import com.apollographql.apollo.api.Response;

/**
 * Model created by GameDetailPresenter.createModel.
 */
public class GameDetailModel implements GameDetailContract.CategoryGamesModel {
    private static final String TAG = "b";

    public GameDetailModel() {
    }

    @Override
    public Response<GetGamesByCategoryQuery.Data> loadCategoryGames(long id, long page) {
       return null;
    }

}
