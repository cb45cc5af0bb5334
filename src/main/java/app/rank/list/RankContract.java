/*
 * Defines the contract between the rank list screen and its presenter. The presenter takes a rank
 * type index and requests the list. The view then receives the Apollo response on success, an
 * ApiException on failure, and a separate completion call.
 */
package app.rank.list;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.RankListQuery;

import com.velvirio.core.mvp.XContract;

import com.apollographql.apollo.api.Response;

public interface RankContract {

    interface RankBaseView extends XContract.Model {

    }

    interface RankListView extends XContract.View {
        /**
         * 请求排行列表成功时的回调接口
         *
         * @param apolloResponse 排行列表请求结果
         */
        void onRankListLoaded(Response<RankListQuery.Data> apolloResponse);

        /**
         * 请求排行列表失败时的回调接口
         *
         * @param e 服务器返回异常
         */
        void onRankListError(ApiException e);

        /**
         * 请求结束时的回调接口
         */
        void onRankListComplete();
    }

    interface RankPresenter extends XContract.Presenter {
        /**
         * The index becomes the type field of the rank query arguments.
         */
        void requestRankList(int index);
    }

}
