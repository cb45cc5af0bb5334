/*
 * Retrofit endpoint that sends a GET to /GetGameDetail, with the game id as the id query
 * parameter.
 */
package app.mine;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameDetailService {

    @GET("/GetGameDetail")
    Observable<BaseResp> fetchGameDetail(@Query("id") int id);
}
