/*
 * Supplies the presenter with an RxJava stream for a REST game-detail request with id 2, made
 * through the Retrofit service from the shared HttpClient.
 */
package com.velvirio.gamecenter.ui.home.hmvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import app.net.HttpClient;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GameListModel implements GameListContract.Model {

    private static final String TAG = GameListModel.class.getSimpleName();

    /**
     * The request is subscribed on the IO scheduler and results are observed on the Android main
     * thread, so subscribers can touch views directly.
     */
    public Observable<BaseResp> sendGameList() {
        Map<String, String> param = new HashMap<>();
        return HttpClient.getInstance()
                .create(GameListService.class)
                .getMyInfo(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Response<GetGamesByCategoryQuery.Data> sendRequestGameList() {
        return null;
    }
}
