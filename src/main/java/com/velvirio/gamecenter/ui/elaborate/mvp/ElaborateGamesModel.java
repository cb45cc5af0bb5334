/*
 * Model half of the elaborate-games contract, which ElaborateGamesPresenter.createModule creates;
 * it holds no state beyond a log tag.
 */
package com.velvirio.gamecenter.ui.elaborate.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public class ElaborateGamesModel implements ElaborateGamesContract.Model {

    private static final String TAG = "ElaborateGamesModel";

    public Response<GetGamesByCategoryQuery.Data> sendRequestGameList() {
        return null;
    }

}
