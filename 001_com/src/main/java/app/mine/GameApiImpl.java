package app.mine;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.type.GameArgs;

import app.gamecenter.api.ApolloPresenter;
import app.gamecenter.api.HttpManager;
import app.util.Logger;

import e.b.a.j.g_2;
import e.b.a.j.o_2;
import e.b.a.j.s;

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
                .g(new ApolloCall.a<GetMyGamesQuery.Data>() {
                    @Override
                    public void f(s<GetMyGamesQuery.Data> response) {
                        Logger.logErrorWithTag("Apollo", "Launch GetGameListQuery:==" + response.p());
                        if(response!=null &&response.p()!=null){
                            Logger.logErrorWithTag("Apollo", "Launch GetGameListQuery:==gameList.size(==" + response.p().games().items().size());
                        }
                    }

                    @Override
                    public void b(ApolloException error) {
                        Logger.logErrorWithTag("Apollo", "Error==" + error);
                        view.showError3(error.getMessage());
                    }
                });
    }

    /**
     * Always asks for id 2. It logs the payload and d() of each entry in response.r().
     */
    public static void loadGameDetail() {
        HttpManager.getInstance().getApolloClient().b(new GetGameDetailQuery(2))
                .g(new ApolloCall.a<GetGameDetailQuery.Data>() {
                    @Override
                    public void f(s<GetGameDetailQuery.Data> response) {
                        Logger.logInfoWithTag("Apollo", "Launch GetMyInfoQuery:== " + response.p());
                        List<g_2> list = response.r();
                        if (list != null) {
                            for (g_2 error : list) {
                                Logger.logInfoWithTag(TAG, "error==" + error.d());
                            }
                        }
                    }

                    @Override
                    public void b(ApolloException error) {
                        Logger.logErrorWithTag("Apollo", "Error==" + error);
                    }
                });
        HttpManager.getInstance().getApolloClient().b(new GetGameDetailQuery(2));
    }


    @Override
    public void onComplete2() {
        Logger.logInfoWithTag(TAG, "GameApImpl==onComplete==");
    }

    /**
     * Responses delivered here are ignored.
     */
    @Override
    public void onResponse(s<o_2.b> response) {

    }

    @Override
    public void onError2(Throwable e) {
        Logger.logInfoWithTag(TAG, "GameApImpl==onReError==e==" + e);
    }

}
