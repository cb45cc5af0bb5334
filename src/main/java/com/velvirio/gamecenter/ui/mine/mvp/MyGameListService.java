/*
 * Retrofit GET to /GetGameDetail, sending the id as a query parameter and emitting the parsed base
 * response.
 */
package com.velvirio.gamecenter.ui.mine.mvp;

import com.velvirio.core.bean.BaseResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * * 描述：用于定义网络请求接口的类
 */
public interface MyGameListService {

    @GET("/GetGameDetail")
    Observable<BaseResp> getMyInfo(@Query("id") int id);

}
