/*
 * Supplies the network calls for the mine screen's model. requestGameDetail builds a Retrofit call
 * through HttpClient, and getGamesData implements the MineDataSource method.
 */
package app.mine;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.gamecenter.GetMyGamesQuery;

import app.net.HttpClient;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 实现网络请求
 */
public class GameDataSource implements MineContract.MineDataSource {

    private static final String TAG = "d";

    /**
     * Every call builds a new GameDetailService and always requests id 2.
     */
    public Observable<BaseResp> requestGameDetail() {
        Map<String, String> queryMap = new HashMap<>();
       // The request runs on the io scheduler and its results arrive on the Android main thread.
       // Nothing is sent until the Observable is subscribed.
       return HttpClient.getInstance()
                .create(GameDetailService.class)
                .fetchGameDetail(2)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Response<GetMyGamesQuery.Data> getGamesData() {
        return null;
    }

}
