/*
 * Ties the guess-you-like section to its presenter: the one request ends either in
 * showGuessLikeGames, which gets the whole query response, or in showError with the failure. The
 * loading hooks default to doing nothing, so a view overrides only the hooks it uses.
 */
package app.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGuessDataQuery;

/**
 * "Guess you like" section: one query with no arguments that gives a new batch of games.
 */
public interface GuessLikeContract {

    interface GuessLikeView extends HomeContract.SectionView {
        void showGuessLikeGames(Response<GetGuessDataQuery.Data> response);

        void showError(ApiException e);

        @Override
        default void showLoading() {
        }

        default void onLoadStart() {
        }

        default void onLoadFinish() {
        }

        default void onDataLoaded(Object data) {
        }
    }

    interface GuessLikePresenter extends XContract.Presenter {
        void requestGuessLikeGames();
    }
}
