/*
 * Fetches the current user's games and one game's details through the shared Apollo client from
 * HttpManager, and mostly just logs what comes back. loadMyGames and the static loadGameDetail
 * enqueue their own Apollo callbacks. Their results therefore never reach the ApolloPresenter
 * hooks onResponse, onError and onComplete, which here only log or do nothing. buildQuery
 * overrides the ApolloPresenter method that returns the query.
 */
package app.mine;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.type.GameArgs;

import app.gamecenter.api.ApolloPresenter;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the game list through Apollo. Both buildQuery and loadMyGames use a GameArgs with no
 * fields set.
 */
public class GameApiImpl extends ApolloPresenter<GetMyGamesQuery> {

    /**
     * Tag for the error lines in loadGameDetail and for the ApolloPresenter callbacks; the other
     * logs use "Apollo".
     */
    private static final String TAG = "b";
    private MineContract.MineView view;

    public GameApiImpl() {
    }

    /**
     * view is used only in the failure callback of loadMyGames.
     */
    public GameApiImpl(MineContract.MineView view) {
        this.view = view;
    }

    @Override
    public GetMyGamesQuery buildQuery() {
        GameArgs args = GameArgs.builder()
                .build();
        return new GetMyGamesQuery(args);
    }


    /**
     * Builds its own query instead of calling buildQuery, though both give the same one. enqueue
     * is asynchronous, so this method returns before either callback runs.
     */
    public void loadMyGames() {
        GameArgs args = GameArgs.builder()
                .build();
        GetMyGamesQuery query = new GetMyGamesQuery(args);
        // On success only the item count is logged. Nothing is passed to the view.
        HttpManager.getInstance().getApolloClient().query(query)
                .enqueue(new ApolloCall.Callback<GetMyGamesQuery.Data>() {
                    @Override
                    public void onResponse(@NotNull Response<GetMyGamesQuery.Data> response) {
                        // Logged at error level even on success, and the payload may print as
                        // null.
                        LogUtil.logErrorWithTag("Apollo", "Launch GetGameListQuery:==" + response.data());
                        if(response!=null &&response.data()!=null){
                            LogUtil.logErrorWithTag("Apollo", "Launch GetGameListQuery:==gameList.size(==" + response.data().games().items().size());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApolloException error) {
                        // Network or parse failures land here, and the message goes to the view
                        // after it is logged.
                        LogUtil.logErrorWithTag("Apollo", "Error==" + error);
                        view.showError3(error.getMessage());
                    }
                });
    }

    /**
     * Always asks for id 2. It logs the payload and the message of each entry in response.errors().
     */
    public static void loadGameDetail() {
        HttpManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2))
                .enqueue(new ApolloCall.Callback<GetGameDetailQuery.Data>() {
                    @Override
                    public void onResponse(@NotNull Response<GetGameDetailQuery.Data> response) {
                        LogUtil.logInfoWithTag("Apollo", "Launch GetMyInfoQuery:== " + response.data());
                        // GraphQL errors come inside a delivered response rather than through
                        // onFailure, so they are read here.
                        List<Error> list = response.errors();
                        if (list != null) {
                            for (Error error : list) {
                                LogUtil.logInfoWithTag(TAG, "error==" + error.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApolloException error) {
                        // The method is static, so it has no view to report to and a failure is
                        // only logged.
                        LogUtil.logErrorWithTag("Apollo", "Error==" + error);
                    }
                });
        HttpManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2));
    }


    @Override
    public void onComplete() {
        LogUtil.logInfoWithTag(TAG, "GameApImpl==onComplete==");
    }

    /**
     * Responses delivered here are ignored.
     */
    @Override
    public void onResponse(Response<Operation.Data> response) {

    }

    /**
     * Only logs; nothing reaches the view.
     */
    @Override
    public void onError(Throwable e) {
        LogUtil.logInfoWithTag(TAG, "GameApImpl==onReError==e==" + e);
    }

}
