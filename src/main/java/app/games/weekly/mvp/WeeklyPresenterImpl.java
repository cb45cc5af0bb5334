/*
 * Fetches the weekly games list with an Apollo query run through HttpManager and hands the outcome
 * to the attached WeeklyView. Responses carrying data go to showWeeklyGames, and failures go to
 * showError. The view is attached in the constructor, and each delivery is skipped when getView()
 * returns null.
 */
package app.games.weekly.mvp;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;

public class WeeklyPresenterImpl extends XBasePresenter<WeeklyContract.WeeklyView, WeeklyBaseViewImpl> implements WeeklyContract.WeeklyPresenter {
    private String TAG = WeeklyPresenterImpl.class.getSimpleName();

    public WeeklyPresenterImpl(WeeklyContract.WeeklyView view) {
        super();
        // Attached at construction, so getView() can return this view once a request completes.
        attachView(view);
    }

    @Override
    public WeeklyBaseViewImpl createModule() {
        return new WeeklyBaseViewImpl();
    }

    @Override
    public void requestWeeklyGames() {
        LogUtil.logInfoWithTag(TAG, "sendWeekly==");
        // A new query call is built on each request; HttpManager.execute runs it and reports to
        // the observer.
        ApolloQueryCall weeklyGamesQueryCall = HttpManager.getInstance().getApolloClient().query(new GetWeeklyGamesQuery());
        HttpManager.getInstance().execute(weeklyGamesQueryCall, new ApiObserver<Response<GetWeeklyGamesQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetWeeklyGamesQuery.Data> data) {
                // When data() returns null, the response is dropped: the view receives neither data
                // nor an error.
                if (data.data() == null) {
                    return;
                }
                LogUtil.logInfoWithTag(TAG, "sendWeekly==" + data);
                if (getView() != null) {
                    getView().showWeeklyGames(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "onError==" + e);
                // As in onSuccess, the error is dropped when no view is attached.
                if (getView() != null) {
                    getView().showError(e);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(TAG, "onComplete==");
            }
        });
    }
}
