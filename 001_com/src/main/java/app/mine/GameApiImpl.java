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

/**
 * Loads the game list through Apollo. Both buildQuery and loadMyGames use a GameArgs with no
 * fields set.
 */
public class GameApiImpl extends ApolloPresenter<GetMyGamesQuery> {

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


    public void loadMyGames() {
        GameArgs args = GameArgs.builder()
                .build();
        GetMyGamesQuery query = new GetMyGamesQuery(args);
        // On success only the item count is logged. Nothing is passed to the view.
        HttpManager.getInstance().getApolloClient().b(query)
                .g(new ApolloCall.Callback<GetMyGamesQuery.Data>() {
                    @Override
                    public void f(Response<GetMyGamesQuery.Data> response) {
                        LogUtil.logErrorWithTag("Apollo", "Launch GetGameListQuery:==" + response.p());
                        if(response!=null &&response.p()!=null){
                            LogUtil.logErrorWithTag("Apollo", "Launch GetGameListQuery:==gameList.size(==" + response.p().games().items().size());
                        }
                    }

                    @Override
                    public void b(ApolloException error) {
                        LogUtil.logErrorWithTag("Apollo", "Error==" + error);
                        view.showError3(error.getMessage());
                    }
                });
    }

    /**
     * Always asks for id 2. It logs the payload and d() of each entry in response.r().
     */
    public static void loadGameDetail() {
        HttpManager.getInstance().getApolloClient().b(new GetGameDetailQuery(2))
                .g(new ApolloCall.Callback<GetGameDetailQuery.Data>() {
                    @Override
                    public void f(Response<GetGameDetailQuery.Data> response) {
                        LogUtil.logInfoWithTag("Apollo", "Launch GetMyInfoQuery:== " + response.p());
                        List<Error> list = response.r();
                        if (list != null) {
                            for (Error error : list) {
                                LogUtil.logInfoWithTag(TAG, "error==" + error.d());
                            }
                        }
                    }

                    @Override
                    public void b(ApolloException error) {
                        LogUtil.logErrorWithTag("Apollo", "Error==" + error);
                    }
                });
        HttpManager.getInstance().getApolloClient().b(new GetGameDetailQuery(2));
    }


    @Override
    public void onComplete2() {
        LogUtil.logInfoWithTag(TAG, "GameApImpl==onComplete==");
    }

    /**
     * Responses delivered here are ignored.
     */
    @Override
    public void onResponse(Response<Operation.Data> response) {

    }

    @Override
    public void onError2(Throwable e) {
        LogUtil.logInfoWithTag(TAG, "GameApImpl==onReError==e==" + e);
    }

}
