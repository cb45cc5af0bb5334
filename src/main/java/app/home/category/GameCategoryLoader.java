/*
 * Supplies the games-by-category query to the ApolloPresenter base and logs completion and errors
 * under a fixed tag, doing nothing with successful responses. A static helper also sends a game
 * detail query through the shared Apollo client from HttpManager and logs the data and every
 * returned error when the asynchronous callback arrives.
 */
package app.home.category;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.type.GameArgs;

import app.gamecenter.api.ApolloPresenter;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameCategoryLoader  extends ApolloPresenter<GetGamesByCategoryQuery> {

    private static  final  String TAG = "a";
    private GameCategoryContract.CategoryView  view;
    public GameCategoryLoader(GameCategoryContract.CategoryView view){
        this.view = view;
    }
    /**
     * Leaves the view null.
     */
    public  GameCategoryLoader(){
    }

    /**
     * Successful responses are ignored.
     */
    @Override
    public void onResponse(Response<Operation.Data> response) {
    }

    @Override
    public void onComplete() {
        LogUtil.logInfoWithTag(TAG,"GameApImpl==onComplete==");

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logInfoWithTag(TAG,"GameApImpl==onReError==e=="+e);

    }

    @Override
    public GetGamesByCategoryQuery buildQuery() {
        // No builder fields are set, so the query carries GameArgs with all builder defaults.
        GameArgs args = GameArgs.builder().build();
        return new GetGamesByCategoryQuery(args);
    }



    public static void loadGameDetail(){
        // Static, so no instance is needed; it always asks for the detail with argument 2, returns
        // at once and reports only through the enqueued callback.
        HttpManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2)).enqueue(new ApolloCall.Callback<GetGameDetailQuery.Data>() {
            @Override
            public void onFailure(@NotNull ApolloException e) {
                LogUtil.logErrorWithTag("Apollo", "Error==" + e);
            }

            @Override
            public void onResponse(@NotNull Response<GetGameDetailQuery.Data> response) {
                LogUtil.logInfoWithTag("Apollo", "Launch GetMyInfoQuery:== " + response.data());

                // The error list can be null, hence the check. Each entry's message is logged.
                List<Error> errors=response.errors();
                if(errors!=null){
                    for (Error error:errors){
                        LogUtil.logInfoWithTag(TAG, "error==" + error.message());

                    }
                }
            }
        });


        HttpManager.getInstance().getApolloClient().query(new GetGameDetailQuery(2));
    }






}
