package app.game.detail.mvp;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import e.b.a.j.s;

/**
 * Model created by GameDetailPresenter.createModel.
 */
public class GameDetailModel implements GameDetailContract.CategoryGamesModel {
    private static final String TAG = "b";

    public GameDetailModel() {
    }

    @Override
    public s<GetGamesByCategoryQuery.Data> loadCategoryGames(long id, long page) {
       return null;
    }

}
