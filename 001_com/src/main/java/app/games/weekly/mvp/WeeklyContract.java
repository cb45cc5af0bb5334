package app.games.weekly.mvp;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;

import app.mvp.RequestHost;
import e.b.a.j.s;

/**
 * Weekly games screen: the presenter requests, and the view receives the data, an ApiException, or
 * the loading state.
 */
public interface WeeklyContract {
    interface WeeklyPresenter extends RequestHost.BasePresenter {
        void requestWeeklyGames();
    }

    interface WeeklyView extends RequestHost.BaseView {
        void showWeeklyGames(s<GetWeeklyGamesQuery.Data> weeklyGamesData);

        void showError(ApiException e1);

        void showLoading();
    }

    interface WeeklyBaseView extends RequestHost.BaseModel {

    }
}
