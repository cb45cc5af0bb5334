package app.game.detail.mvp;

import app.mvp.BasePresenter;

public class GameDetailPresenter extends BasePresenter<GameDetailContract.GameDetailView, GameDetailModel>
        implements GameDetailContract.CategoryGamesPresenter {
    private String tag = GameDetailPresenter.class.getSimpleName();

    /**
     * Every call returns a fresh GameDetailModel instance.
     */
    @Override
    public GameDetailModel createModel() {
        return new GameDetailModel();
    }


    @Override
    public void loadGames(long id, long page) {

    }
}
