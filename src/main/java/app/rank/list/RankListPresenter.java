/*
 * Runs the rank list GraphQL query through the shared HttpManager and passes the outcome to the
 * attached view. The constructor attaches the view, and requestRankList shows loading before the
 * call starts. On success the presenter hides loading and passes on the raw Apollo response.
 * Failure and completion arrive as separate callbacks, and each callback checks that a view is
 * still attached before using it.
 */
package app.rank.list;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.RankListQuery;
import com.velvirio.gamecenter.type.RankArgs;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;

public class RankListPresenter extends XBasePresenter<RankContract.RankListView, RankPlaceholderView> implements RankContract.RankPresenter {

    private String tag = RankListPresenter.class.getSimpleName();
    public RankListPresenter(RankContract.RankListView view) {
        super();
        // Attaching here lets requestRankList call getView() straight away.
        attachView(view);
    }

    @Override
    public RankPlaceholderView createModule() {
        // The model slot holds an empty placeholder with no data of its own.
        return new RankPlaceholderView();
    }

    @Override
    public void requestRankList(int index) {
        // The index argument becomes the rank type of the query.
        RankArgs rankArgs = RankArgs.builder().type(index).build();
        RankListQuery recommendQuery = new RankListQuery(rankArgs);
        ApolloQueryCall recommendListCall = HttpManager.getInstance().getApolloClient().query(recommendQuery);
        // Loading is shown before execution and relies on the view attached in the constructor.
        getView().showLoading();
        HttpManager.getInstance().execute(recommendListCall, new ApiObserver<Response<RankListQuery.Data>>() {
            @Override
            public void onSuccess(Response<RankListQuery.Data> response) {
                LogUtil.logInfoWithTag(tag, "requestRankList==getErrors==" + response);
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRankListLoaded(response);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(tag, "onError==" + e);
                if (getView() != null) {
                    getView().onRankListError(e);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(tag, "onComplete==");
                if (getView() != null) {
                    getView().onRankListComplete();
                }
            }
        });
    }
}
