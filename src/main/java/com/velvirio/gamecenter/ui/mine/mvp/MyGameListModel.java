/*
 * Supplies the network calls for the my-games screen. sendGameList builds a Retrofit service from
 * the shared HTTP client and returns an observable that the caller subscribes to. The contract's
 * synchronous method returns null.
 */
package com.velvirio.gamecenter.ui.mine.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import app.net.HttpClient;
import com.velvirio.gamecenter.GetMyGamesQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * * 描述：Model 层 - 用于发起网络请求并对数据进行相应的操作
 */
public class MyGameListModel implements MyGameListContract.Model {
    private static final String TAG = "MyGameListModel";


    /**
     * subscribeOn runs the request on the IO scheduler and observeOn delivers results on the
     * Android main thread; nothing is sent until a subscriber attaches.
     */
    public Observable<BaseResp> sendGameList() {
        Map<String, String> stringMap =new HashMap<>();
        return HttpClient.getInstance().create(MyGameListService.class)
                .getMyInfo(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Response<GetMyGamesQuery.Data> sendRequestGameList() {
        return null;
    }
}
