/*
 * Presenter for the game detail screen. It attaches the view on construction, then fetches game
 * details and toggles the favorite flag through Apollo GraphQL requests sent by SendRequestKt,
 * reporting each outcome to the view. Every callback re-reads getView() before each step and skips
 * that step when it is null, so a detached view receives nothing. A detail load shows loading,
 * then either shows the game, updates the favorite flag and hides loading, or reports an error. A
 * favorite change updates the view only when the server confirms it.
 */
package app.gamedetail.presenter;

import com.google.gson.Gson;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.FavoriteGameMutation;
import com.velvirio.gamecenter.GetGameDetailsQuery;
import com.velvirio.gamecenter.fragment.GameInfo;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.SendRequestKt;
import app.game.detail.mvp.GameDetailModel;

import com.apollographql.apollo.api.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameDetailPresenter extends XBasePresenter<GameContract.GameContractView, GameDetailModel> implements GameContract.Presenter {
    public GameDetailPresenter(@NotNull GameContract.GameContractView gameContractView) {
        // The view must be attached here, because each later request is sent only while getView()
        // returns a view.
        attachView(gameContractView);
    }

    @Override
    public void loadGameDetail(final int gameId) {
        GameContract.GameContractView gameContractView = getView();
        if (gameContractView != null) {
            gameContractView.showLoading();
        }
        // The request goes out only while a view is attached, since the view is the first argument
        // to sendApolloRequest.
        GameContract.GameContractView gameContractView2 = getView();
        if (gameContractView2 != null) {
            SendRequestKt.sendApolloRequest(gameContractView2, GameApi.INSTANCE.getGameDetails(gameId), new ApiObserver<Response<GetGameDetailsQuery.Data>>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onSuccess(@Nullable Response<GetGameDetailsQuery.Data> response) {
                    GameContract.GameContractView view = GameDetailPresenter.this.getView();
                    if (view != null) {
                        GetGameDetailsQuery.Data data;
                        GetGameDetailsQuery.Game game;
                        GetGameDetailsQuery.Game.Fragments fragments;
                        GameInfo gameInfo;
                        GameBean gameBean;
                        // The game info is converted to a GameBean through JSON
                        if (response == null || (data = response.data()) == null || (game = data.game()) == null
                                || (fragments = game.fragments()) == null || (gameInfo = fragments.gameInfo()) == null
                                || (gameBean = new Gson().fromJson(new Gson().toJson(gameInfo), GameBean.class)) == null) {
                            // This early return also skips the favorite update and hideLoading
                            // below.
                            return;
                        }
                        view.showGameDetail(gameBean);
                    }
                    GameContract.GameContractView view2 = GameDetailPresenter.this.getView();
                    if (view2 != null) {
                        GetGameDetailsQuery.Data data;
                        GetGameDetailsQuery.Game game;
                        GetGameDetailsQuery.Game.Fragments fragments;
                        GameInfo gameInfo;
                        boolean favorite;
                        // The same null chain is walked again. If any link is missing, the
                        // favorite flag falls back to false.
                        if (response != null && (data = response.data()) != null && (game = data.game()) != null
                                && (fragments = game.fragments()) != null && (gameInfo = fragments.gameInfo()) != null) {
                            favorite = gameInfo.favorite();
                        } else {
                            favorite = false;
                        }
                        view2.updateFavorite(favorite);
                    }
                    GameContract.GameContractView view3 = GameDetailPresenter.this.getView();
                    if (view3 != null) {
                        // Loading is hidden only on this success path. onFailure shows the error
                        // state instead of calling hideLoading.
                        view3.hideLoading();
                    }
                }

                @Override
                public void onFailure(@Nullable ApiException apiException) {
                    GameContract.GameContractView view = GameDetailPresenter.this.getView();
                    if (view != null) {
                        // Passes the exception's errorMessage, or null when no exception was
                        // given.
                        view.onError(apiException != null ? apiException.errorMessage : null);
                    }
                    GameContract.GameContractView view2 = GameDetailPresenter.this.getView();
                    if (view2 != null) {
                        view2.showError();
                    }
                }
            });
        }
    }

    @Override
    @NotNull
    public GameDetailModel createModule() {
        return new GameDetailModel();
    }

    @Override
    public void setFavorite(final int gameId, final boolean isCollection) {
        GameContract.GameContractView gameContractView = getView();
        if (gameContractView != null) {
            // isCollection is the favorite state being requested. It is captured by the callback
            // and echoed to the view on success.
            SendRequestKt.sendApolloRequest(gameContractView, GameApi.INSTANCE.favoriteGame(gameId, isCollection), new ApiObserver<Response<FavoriteGameMutation.Data>>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onSuccess(@Nullable Response<FavoriteGameMutation.Data> response) {
                    GameContract.GameContractView view;
                    if (response != null) {
                        FavoriteGameMutation.Data data = response.data();
                        // The view changes only when the response data reports favoriteGame as
                        // true. A null response, null data or a false result leaves the view's
                        // favorite state untouched.
                        if (data != null && data.favoriteGame() && (view = GameDetailPresenter.this.getView()) != null) {
                            view.updateFavorite(isCollection);
                        }
                    }
                }

                @Override
                public void onFailure(@Nullable ApiException apiException) {
                    GameContract.GameContractView view = GameDetailPresenter.this.getView();
                    if (view != null) {
                        view.onError(apiException != null ? apiException.errorMessage : null);
                    }
                }
            });
        }
    }
}
