package game.sort;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import e.b.a.j.s;

/**
 * Model created by ElaborateGamesPresenter.createModel; holds no state.
 */
public class CategoryGamesView implements GameSortContract.SortBaseView {

    private final static String TAG = "b";

    public CategoryGamesView() {
    }

    public s<GetGamesByCategoryQuery.Data> getCategoryGames() {

        return null;
    }

}
