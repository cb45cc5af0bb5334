/*
 * Wraps the my-games GraphQL query for the base API class and also offers two ways to send queries
 * straight through the shared Apollo client. getQuery gives the base class a query built from
 * default arguments, and the result, error and completion hooks here only log or do nothing.
 * queryGameList enqueues the same query itself, logs the size of the returned list, and reports
 * failures to the view. queryGameDetail is static and logs the detail response along with any
 * GraphQL errors.
 */
package com.velvirio.gamecenter.ui.mine.mvp;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.apollo.BaseAPI;
import com.velvirio.gamecenter.type.GameArgs;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyGameListApi extends BaseAPI<GetMyGamesQuery> {
    private static final String TAG = "MyGameListApi";
    /**
     * Construct with a view before calling queryGameList, because its failure path reports through
     * this field.
     */
    private MyGameListContract.View view;
    public MyGameListApi(){
        super();
    }

    public MyGameListApi(MyGameListContract.View view){
        super();
        this.view = view;
    }
    
    @Override
    public void onReNext(Response<Operation.Data> response) {

    }

    @Override
    public GetMyGamesQuery getQuery() {
        // No builder fields are set, so the query carries the argument type's defaults.
        GameArgs gameArgs = GameArgs.builder().build();
        return new GetMyGamesQuery(gameArgs);
    }

    @Override
    public void onReError(Throwable e) {
        LogUtil.i(TAG, "GameApImpl==onReError==e==" + e);
    }

    @Override
    public void onReComplete() {
        LogUtil.i(TAG, "GameApImpl==onComplete==");
    }

    public void queryGameList(){
        GameArgs gameArgs = GameArgs.builder().build();
        GetMyGamesQuery getMyGamesQuery = new GetMyGamesQuery(gameArgs);
        // enqueue returns at once, and the callback runs later when the client receives a response
        // or fails.
        ApolloManager.getInstance().getApolloClient().query(getMyGamesQuery).enqueue(new ApolloCall.Callback<GetMyGamesQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetMyGamesQuery.Data> response) {
                LogUtil.e("Apollo", "Launch GetGameListQuery:==" + response.getData());
                // The list size is logged only when both the response and its data are non-null,
                // since the data may be absent.
                if(response !=null && response.getData() !=null) {
                    LogUtil.e("Apollo", "Launch GetGameListQuery:==gameList.size(==" + response.getData().games().items().size());
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LogUtil.e("Apollo", "Error==" + e);
                view.showGameListFailed(e.getMessage());
            }
        });
    }

    public static void queryGameDetail() {
        ApolloManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2)).enqueue(new ApolloCall.Callback<GetGameDetailQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetGameDetailQuery.Data> response) {
                LogUtil.i("Apollo", "Launch GetMyInfoQuery:== " + response.getData());
                // GraphQL errors arrive inside a successful response rather than through
                // onFailure, so they are logged here; getErrors may return null, hence the check.
                List<Error> errors = response.getErrors();
                if(errors != null){
                    for (Error error:errors){
                        LogUtil.i(TAG, "error=="+error.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LogUtil.e("Apollo", "Error==" + e);
            }
        });

        ApolloManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2));
    }
}
