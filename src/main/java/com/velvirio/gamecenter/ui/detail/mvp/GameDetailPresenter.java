/*
 * Presenter whose createModule supplies a new GameDetailModel to the XBasePresenter base;
 * sendGameInfo has an empty body, so it neither queries the model nor updates the view.
 */
package com.velvirio.gamecenter.ui.detail.mvp;

import com.velvirio.core.mvp.XBasePresenter;

public class GameDetailPresenter extends XBasePresenter<GameDetailContract.View, GameDetailModel>
        implements GameDetailContract.Presenter {

    private String TAG = GameDetailPresenter.class.getSimpleName();

    @Override
    protected GameDetailModel createModule() {
        return new GameDetailModel();
    }

    @Override
    public void sendGameInfo(long categoryId, long cursor) {

    }
}
