/*
 * Retrofit endpoint: getMyInfo(2) sends a GET to /GetGameDetail?id=2 and returns the body as an
 * Observable of BaseResp.
 */
package com.velvirio.gamecenter.ui.home.hmvp;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameListService {

    @GET("/GetGameDetail")
    Observable<BaseResp> getMyInfo(@Query("id") int id);
}
