/*
 * Presenter for the game detail screen, tied to GameDetailView and built on XBasePresenter, which
 * gets its model from createModule.
 */
package app.game.detail.mvp;

import com.velvirio.core.mvp.XBasePresenter;

public class GameDetailPresenter extends XBasePresenter<GameDetailContract.GameDetailView, GameDetailModel>
        implements GameDetailContract.CategoryGamesPresenter {
    private String tag = GameDetailPresenter.class.getSimpleName();

    @Override
    public GameDetailModel createModule() {
        return new GameDetailModel();
    }


    @Override
    public void loadGames(long id, long page) {

    }
}
