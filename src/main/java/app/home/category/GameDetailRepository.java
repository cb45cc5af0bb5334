/*
 * Model for the category screen. requestGameDetail builds GameDetailApi through HttpClient and
 * returns its stream with threads already set. getCategoryData returns null.
 */
package app.home.category;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import app.net.HttpClient;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Model for the category screen.
 */
public class GameDetailRepository implements GameCategoryContract.CategoryDataView {


    private static final String tag ="c" ;
    /**
     * Always requests id 2. The returned stream is unsubscribed; the caller subscribes.
     */
    public Observable<BaseResp> requestGameDetail() {
        HashMap<String, String> params = new HashMap<>();
        // subscribeOn runs the request on an I/O thread, and observeOn delivers results on the
        // Android main thread.
        return  HttpClient.getInstance().create(GameDetailApi.class).fetchGameDetail(2)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Response<GetGamesByCategoryQuery.Data> getCategoryData() {
        // Callers get null here and must check for it before reading any data.
        return null;
    }
}
