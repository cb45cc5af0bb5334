/*
 * Retrofit declaration of a GET to /GetGameDetail that passes the id as a query parameter.
 */
package app.home.category;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameDetailApi {
    /**
     * The only shown caller passes id 2.
     */
    @GET("/GetGameDetail")
    Observable<BaseResp> fetchGameDetail(@Query("id") int id);

}
