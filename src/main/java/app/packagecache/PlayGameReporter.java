/*
 * Reports one play session to the server as a GraphQL mutation built from a game id and its start
 * and end times, sent through the shared HttpManager's Apollo client, with the outcome only
 * logged.
 */
package app.packagecache;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.PlayGameMutation;
import com.velvirio.gamecenter.type.PlayGameInput;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import app.util.LogUtil;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;

public class PlayGameReporter {

    /**
     * 上报一次游戏的开始和结束时间
     */
    public static void sendPlayGame(int gameId, long startTime,long endTime) {
        LogUtil.logInfo("sendPlayGame==gameId=="+gameId+"==startTime=="+startTime);
        // The input carries all three arguments unchanged, though the log line above records only
        // the id and start time.
        PlayGameMutation playGameMutation = new PlayGameMutation(PlayGameInput.builder().gameId(gameId).startTime(startTime).endTime(endTime).build());
        ApolloMutationCall apolloCall = HttpManager.getInstance().getApolloClient().mutate(playGameMutation);
        // The result comes back through this observer's callbacks, not as a return value of
        // sendPlayGame.
        HttpManager.getInstance().execute(apolloCall, new ApiObserver<Response<PlayGameMutation.Data>>() {
            @Override
            public void onSuccess(Response<PlayGameMutation.Data> dataResponse) {
                // Logs only when both the response and its data are non-null, so an empty response
                // leaves no trace.
                if(dataResponse!=null && dataResponse.data()!=null){
                    LogUtil.logInfo("updateAccountInfo=="+dataResponse);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfo("updateAccountInfo==onComplete==");
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
