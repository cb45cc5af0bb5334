/*
 * Defines the discover screen's MVP roles: a model that returns a game-list response, a presenter
 * that requests the game list, and a view that shows games or categories.
 */
package com.velvirio.gamecenter.ui.discover.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetCategoriesQuery;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public interface FindContract {


    interface Model extends XContract.Model {

        Response<GetGamesByCategoryQuery.Data> sendRequestGameList();
    }

    interface Presenter extends XContract.Presenter {
        void requestGameList();
    }

    interface View extends XContract.View {
        void showFindView(Response<GetGamesByCategoryQuery.Data> response);
        void showFindCategory(Response<GetCategoriesQuery.Data> response);
    }
}
