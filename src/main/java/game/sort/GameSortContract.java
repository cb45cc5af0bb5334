/*
 * Declares the sort screen's contract: the presenter takes a sort key, and the view receives the
 * raw Apollo response, any ApiException, and a completion signal.
 */
package game.sort;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetElaborateGamesQuery;

import com.velvirio.core.mvp.XContract;
import com.apollographql.apollo.api.Response;

public interface GameSortContract {

    interface SortPresenter extends XContract.Presenter {
        void sortGames(int sortBy);
    }

    interface SortView extends XContract.View {
        void showGames(Response<GetElaborateGamesQuery.Data> games);

        void showError(ApiException exception);

        void showComplete();
    }

    interface SortBaseView extends XContract.Model {

    }
}
