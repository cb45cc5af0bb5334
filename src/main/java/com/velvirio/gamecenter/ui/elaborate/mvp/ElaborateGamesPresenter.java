/*
 * Requests the elaborate game list over GraphQL and relays the outcome to the attached view.
 * requestElaborateGames wraps the sort value in SortArgs and builds a GetElaborateGamesQuery from
 * it. It hands the Apollo call to ApolloManager with an observer whose three callbacks map onto
 * the view's success, failure and completion methods. Each callback checks getView() first, so an
 * answer that arrives while no view is attached is dropped.
 */
package com.velvirio.gamecenter.ui.elaborate.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetElaborateGamesQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.SortArgs;

public class ElaborateGamesPresenter extends XBasePresenter<ElaborateGamesContract.View, ElaborateGamesModel> implements ElaborateGamesContract.Presenter {

    private String TAG = ElaborateGamesPresenter.class.getSimpleName();

    /**
     * The view is attached at construction, so the callbacks can reach it as soon as a request is
     * sent.
     */
    public ElaborateGamesPresenter(ElaborateGamesContract.View view) {
        attachView(view);
    }

    @Override
    protected ElaborateGamesModel createModule() {
        return new ElaborateGamesModel();
    }

    @Override
    public void requestElaborateGames(int sortBy) {
        SortArgs sortArgs = SortArgs.builder().sortBy(sortBy).build();
        GetElaborateGamesQuery query = new GetElaborateGamesQuery(sortArgs);
        ApolloQueryCall call = ApolloManager.getInstance().getApolloClient().query(query);

        ApolloManager.getInstance().sendRequest(call, new APBaseErrorObserver<Response<GetElaborateGamesQuery.Data>>() {

            @Override
            public void doNext(Response<GetElaborateGamesQuery.Data> dataResponse) {
                // If the response or its data is null, nothing is logged and the view is not given
                // the result.
                if (dataResponse != null && dataResponse.data() != null) {
                    LogUtil.i(TAG, "fetchRepositoryDetails=="+dataResponse);
                    if (getView() != null) {
                        getView().showElaborateGames(dataResponse);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (getView() != null) {
                    getView().showElaborateGamesFailed(e);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
                if (getView() != null) {
                    getView().onElaborateGamesComplete();
                }
            }
        });
    }
}
