/*
 * Groups the interfaces of the my-games screen. The model fetches the list, the presenter starts
 * the request, and the view receives either the response or an error message. A separate presenter
 * type handles user info.
 */
package com.velvirio.gamecenter.ui.mine.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetMyGamesQuery;

/**
 * 描述：协议类
 */
public interface MyGameListContract {

    interface Model extends XContract.Model {
        Response<GetMyGamesQuery.Data> sendRequestGameList();

    }

    interface View extends XContract.View {
        void showGameList(Response<GetMyGamesQuery.Data> data);

        void showGameListFailed(String errorMsg);

    }

    interface Presenter extends XContract.Presenter {
        void requestGameList();

    }

    interface MePresenter extends XContract.Presenter {
        void setUserInfo();

    }
}
