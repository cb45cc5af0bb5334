package app.games.weekly.mvp;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.mvp.BasePresenter;
import app.util.Logger;
import e.b.a.f_2;
import e.b.a.j.s;

public class WeeklyPresenterImpl extends BasePresenter<WeeklyContract.WeeklyView, WeeklyBaseViewImpl> implements WeeklyContract.WeeklyPresenter {
    private String TAG = WeeklyPresenterImpl.class.getSimpleName();

    /**
     * The view is attached at construction, so responses can reach it without a separate attach
     * call.
     */
    public WeeklyPresenterImpl(WeeklyContract.WeeklyView view) {
        super();
        attachView(view);
    }

    @Override
    public WeeklyBaseViewImpl createModel() {
        return new WeeklyBaseViewImpl();
    }

    @Override
    public void requestWeeklyGames() {
        Logger.logInfoWithTag(TAG, "sendWeekly==");
        f_2 weeklyGamesQueryCall = HttpManager.getInstance().getApolloClient().b(new GetWeeklyGamesQuery());
        HttpManager.getInstance().execute(weeklyGamesQueryCall, new ApiObserver<s<GetWeeklyGamesQuery.Data>>() {
            @Override
            public void onSuccess(s<GetWeeklyGamesQuery.Data> data) {
                // When k() returns null, the response is dropped: the view receives neither data
                // nor an error.
                if (data.k() == null) {
                    return;
                }
                Logger.logInfoWithTag(TAG, "sendWeekly==" + data);
                // getView() can be null here, so the view is touched only when present.
                if (getView() != null) {
                    getView().showWeeklyGames(data);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.logInfoWithTag(TAG, "onError==" + e);
                // Failures go to the view as the raw ApiException.
                if (getView() != null) {
                    getView().showError(e);
                }
            }

            @Override
            public void onComplete() {
                // Completion is only logged and is not passed to the view.
                Logger.logInfoWithTag(TAG, "onComplete==");
            }
        });
    }
}
