/*
 * Sends one play-session record as a GraphQL mutation through the shared ApolloManager client,
 * with both the start and the end time supplied by the caller. The response is only logged;
 * nothing is returned to the caller.
 */
package com.velvirio.gamecenter.ui.game;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import app.util.LogUtil;
import com.velvirio.gamecenter.PlayGameMutation;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.PlayGameInput;

public class PlayGameHelper {

    /**
     * Static and stateless; unlike GameH5Presenter.sendPlayGame, the end time is not stamped here,
     * so callers pass both bounds, and GameH5Presenter uses milliseconds for them.
     */
    public static void sendPlayGame(int gameId, long startTime, long endTime) {
        LogUtil.i("sendPlayGame==gameId==" + gameId + "==startTime==" + startTime);
        PlayGameInput playGameInput = PlayGameInput.builder()
                .gameId(gameId)
                .startTime(startTime)
                .endTime(endTime)
                .build();
        PlayGameMutation playGameMutation = new PlayGameMutation(playGameInput);
        ApolloMutationCall call = ApolloManager.getInstance().getApolloClient().mutate(playGameMutation);


        ApolloManager.getInstance().sendRequest(call, new APBaseErrorObserver<Response<PlayGameMutation.Data>>() {

            @Override
            public void doNext(Response<PlayGameMutation.Data> dataResponse) {
                // Success is logged only when the response carries data.
                if (dataResponse != null && dataResponse.getData() != null) {
                    LogUtil.i("updateAccountInfo==" + dataResponse);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i("updateAccountInfo==onComplete==");
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }
}
