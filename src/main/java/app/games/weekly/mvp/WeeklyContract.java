/*
 * Contract for the weekly games screen: the presenter requests weekly games, and the view receives
 * the Apollo response, an ApiException or a loading signal. The model side declares no methods.
 */
package app.games.weekly.mvp;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;

import com.velvirio.core.mvp.XContract;
import com.apollographql.apollo.api.Response;

public interface WeeklyContract {
    interface WeeklyPresenter extends XContract.Presenter {
        void requestWeeklyGames();
    }

    interface WeeklyView extends XContract.View {
        void showWeeklyGames(Response<GetWeeklyGamesQuery.Data> weeklyGamesData);

        void showError(ApiException e1);

        void showLoading();
    }

    interface WeeklyBaseView extends XContract.Model {

    }
}
