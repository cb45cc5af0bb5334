/*
 * Ties the game detail screen to its presenter. The presenter loads a game by id and sets its
 * favourite state. The view shows the game, the new favourite state, or an error.
 */
package app.gamedetail.presenter;

import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

/**
 * Contract of GameDetailPresenter and the game detail screen.
 */
public interface GameContract {

    interface GameContractView extends XContract.View {
        void showGameDetail(GameBean game);

        void updateFavorite(boolean favorite);

        void showError();
    }

    interface Presenter extends XContract.Presenter {
        void loadGameDetail(int gameId);

        void setFavorite(int gameId, boolean favorite);
    }
}
