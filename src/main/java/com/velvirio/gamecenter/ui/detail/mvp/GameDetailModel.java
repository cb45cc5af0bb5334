/*
 * Implements the contract's model; sendGameInfo ignores its category id and cursor and returns
 * null, so callers receive no response object.
 */
package com.velvirio.gamecenter.ui.detail.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public class GameDetailModel implements GameDetailContract.Model {
    private static final String TAG = "GameDetailModel";


    @Override
    public Response<GetGamesByCategoryQuery.Data> sendGameInfo(long categoryId, long cursor) {
        return null;
    }
}
