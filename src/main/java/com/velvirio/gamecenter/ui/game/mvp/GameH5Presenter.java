/*
 * Presenter for the H5 game screen that reports a play session as a GraphQL mutation.
 * GameWebviewActivity calls sendPlayGame on each pause, and the end time is the wall clock at that
 * moment, so the session spans from the given start to the send time. The mutation goes through
 * the shared ApolloManager client, and its response is only logged, never passed to the view.
 */
package com.velvirio.gamecenter.ui.game.mvp;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.PlayGameMutation;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.PlayGameInput;

public class GameH5Presenter extends XBasePresenter<GameH5Contract.View, GameH5Model> implements GameH5Contract.Presenter {

    private String TAG = GameH5Presenter.class.getSimpleName();

    public GameH5Presenter(GameH5Contract.View view) {
        attachView(view);
    }

    @Override
    protected GameH5Model createModule() {
        return new GameH5Model();
    }

    @Override
    public void sendPlayGame(int gameId, long startTime) {
        PlayGameInput playGameInput = PlayGameInput.builder()
                .gameId(gameId)
                .startTime(startTime)
                .endTime((double) System.currentTimeMillis())
                .build();
        PlayGameMutation playGameMutation = new PlayGameMutation(playGameInput);
        ApolloMutationCall call = ApolloManager.getInstance().getApolloClient().mutate(playGameMutation);


        ApolloManager.getInstance().sendRequest(call, new APBaseErrorObserver<Response<PlayGameMutation.Data>>() {

            @Override
            public void doNext(Response<PlayGameMutation.Data> dataResponse) {
                if (dataResponse != null && dataResponse.getData() != null) {
                    LogUtil.i(TAG, "updateAccountInfo==" + dataResponse);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "updateAccountInfo==onComplete==");
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }
}
