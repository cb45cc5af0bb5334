/*
 * Builds the games-by-category GraphQL query that BaseAPI asks for, and logs the error and
 * completion callbacks; the response callback does nothing. A static helper sends a separate
 * game-detail query for id 2 through the shared Apollo client. That helper logs the returned data
 * and the message of each GraphQL error. The view passed to the constructor is only stored.
 */
package com.velvirio.gamecenter.ui.home.hmvp;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.apollo.BaseAPI;
import com.velvirio.gamecenter.type.GameArgs;

import java.util.List;

public class GameListApi extends BaseAPI<GetGamesByCategoryQuery> {

    private static final String TAG = GameListApi.class.getSimpleName();
    /**
     * Set only by the one-argument constructor; it stays null when the no-argument constructor is
     * used.
     */
    private GameListContract.View view;

    public GameListApi() {
    }

    public GameListApi(GameListContract.View view) {
        this.view = view;
    }

    @Override
    public GetGamesByCategoryQuery getQuery() {

        // No builder setters are called, so the query carries a GameArgs with none of its fields
        // set.
        GameArgs gameArgs = GameArgs.builder().build();
        return new GetGamesByCategoryQuery(gameArgs);
    }

    @Override
    public void onReNext(Response<Operation.Data> response) {

    }

    @Override
    public void onReError(Throwable throwable) {
        LogUtil.i(TAG, "GameApImpl==onReError==e==" + throwable);
    }

    @Override
    public void onReComplete() {
        LogUtil.i(TAG, "GameApImpl==onComplete==");
    }

    public static void queryGameDetail() {

        // enqueue runs the call asynchronously: Apollo calls onResponse for any reply the server
        // sends, including one that carries GraphQL errors, and calls onFailure for network or
        // parsing failures.
        ApolloManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2)).enqueue(new ApolloCall.Callback<GetGameDetailQuery.Data>() {
            @Override
            public void onResponse(com.apollographql.apollo.api.Response<GetGameDetailQuery.Data> response) {
                LogUtil.i("Apollo", "Launch GetMyInfoQuery:== " + response.getData());
                List<com.apollographql.apollo.api.Error> errors = response.getErrors();
                // The null check means a reply with no error list only has its data logged.
                if (errors != null) {
                    for (com.apollographql.apollo.api.Error tmp : errors) {
                        LogUtil.i(TAG, "error==" + tmp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ApolloException e) {
                LogUtil.e("Apollo", "Error==" + e);
            }
        });

        ApolloManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2));
    }
}
