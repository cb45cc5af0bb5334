/*
 * Implements the contract's empty SortBaseView model type with a query method that returns null
 * rather than a response.
 */
package game.sort;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import com.apollographql.apollo.api.Response;

/**
 * Model created by ElaborateGamesPresenter.createModel; holds no state.
 */
public class CategoryGamesView implements GameSortContract.SortBaseView {

    private final static String TAG = "b";

    public CategoryGamesView() {
    }

    /**
     * Callers must null-check the result before reading any data.
     */
    public Response<GetGamesByCategoryQuery.Data> getCategoryGames() {

        return null;
    }

}
