/*
 * Fetches the game list for a chosen sort key and hands the result to the sort view. sortGames
 * builds SortArgs and a GetElaborateGamesQuery, creates the call on the shared Apollo client and
 * runs it through HttpManager.execute with an observer whose callbacks map to showGames, showError
 * and showComplete.
 */
package game.sort;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetElaborateGamesQuery;
import com.velvirio.gamecenter.type.SortArgs;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;

public class ElaborateGamesPresenter extends XBasePresenter<GameSortContract.SortView, CategoryGamesView> implements GameSortContract.SortPresenter {
    private String tag = ElaborateGamesPresenter.class.getSimpleName();

    public ElaborateGamesPresenter(GameSortContract.SortView view) {
        attachView(view);
    }

    @Override
    public void sortGames(int sortBy) {
        SortArgs sortArgs = SortArgs.builder().sortBy(sortBy).build();
        GetElaborateGamesQuery elaborateGamesQuery = new GetElaborateGamesQuery(sortArgs);
        ApolloQueryCall queryCall = HttpManager.getInstance().getApolloClient().query(elaborateGamesQuery);

        // Each callback checks getView() because the view may be gone by the time the request
        // finishes.
        HttpManager.getInstance().execute(queryCall, new ApiObserver<Response<GetElaborateGamesQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetElaborateGamesQuery.Data> data) {
                // If the response or its data() is null, the view gets no showGames call.
                if (data != null && data.data() != null) {
                    LogUtil.logInfoWithTag(tag, "fetchRepositoryDetails==" + data);
                    if (getView() != null) {
                        // The whole Apollo response is passed on, not just its data, matching the
                        // SortView.showGames signature.
                        getView().showGames(data);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) {
                    getView().showError(e);
                }
            }

            @Override
            public void onComplete() {
                // Completion is logged and then forwarded to the view through showComplete.
                LogUtil.logInfoWithTag(tag, "onComplete==");
                if (getView() != null) {
                    getView().showComplete();
                }
            }
        });

    }

    @Override
    public CategoryGamesView createModule() {
        return new CategoryGamesView();
    }
}
