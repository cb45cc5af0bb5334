/*
 * Retrofit endpoint: getMyInfo(7) issues GET /GetGameDetail?id=7 and emits the body as a BaseResp.
 */
package com.velvirio.gamecenter.ui.banner.mvp;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerService {
    @GET("/GetGameDetail")
    Observable<BaseResp> getMyInfo(@Query("id") int id);
}
