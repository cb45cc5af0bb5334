/*
 * Implements the home model contract; sendRequestGameList returns null, so callers get no response
 * from it.
 */
package com.velvirio.gamecenter.ui.home.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public class HomeModel implements HomeContract.Model {

    private static final String TAG = "HomeModel";


    @Override
    public Response<GetGamesByCategoryQuery.Data> sendRequestGameList() {
        return null;
    }


}
