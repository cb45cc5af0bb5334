/*
 * Retrofit interface: getMyInfo(2) issues GET /GetGameDetail?id=2 and emits the body as a
 * BaseResp.
 */
package com.velvirio.gamecenter.ui.game.mvp;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameH5Service {
    /**
     * 获取游戏详情
     */
    @GET("/GetGameDetail")
    Observable<BaseResp> getMyInfo(@Query("id") int id);
}
