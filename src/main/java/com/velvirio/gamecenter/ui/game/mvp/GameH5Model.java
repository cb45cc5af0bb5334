/*
 * Model for the H5 game screen. sendGameList builds the Retrofit service from HttpClient and asks
 * for the game detail with id 2. The request runs on the io scheduler, and its result is delivered
 * on the Android main thread.
 */
package com.velvirio.gamecenter.ui.game.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import app.net.HttpClient;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GameH5Model implements GameH5Contract.Model {
    private static final String TAG = "GameH5Model";

    public Observable<BaseResp> sendGameList() {
        Map<String, Object> params = new HashMap<>();
        return HttpClient.getInstance()
                .create(GameH5Service.class)
                .getMyInfo(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Response<GetGamesByCategoryQuery.Data> sendRequestGameList() {
        return null;
    }

}
