/*
 * Loads label data through the shared Apollo client and delivers it to the attached view.
 * requestLabelData sends a tags-page query built from a sort order and tag ids, and hands any
 * response with data to showLabelView. getAllLabels queries all tags, converts the top and
 * recommended tags into a MoreTagBean, and passes it to showMoreLabels. Errors from the first
 * request go to the view's onError; errors from the second are only logged.
 */
package com.velvirio.gamecenter.ui.discover.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.GetTagsQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.GameArgs;
import com.velvirio.gamecenter.ui.discover.bean.MoreTagBean;

import java.util.List;

public class LabelPresenter extends XBasePresenter<LabelContract.View, LabelModel> implements LabelContract.Presenter {

    private String TAG = LabelPresenter.class.getSimpleName();

    public LabelPresenter(LabelContract.View view) {
        super();
        attachView(view);
    }


    @Override
    protected LabelModel createModule() {
        return new LabelModel();
    }


    @Override
    public void requestLabelGameList(int[] tags, int sortBy) {

    }

    /**
     * 请求apl的标签列表
     *
     * @param sortBy
     */
    @Override
    public void requestLabelData(int sortBy, List<Integer> tags) {

        // tags must be non-null, since toString() is called on it before the query is built; an
        // empty list is accepted.
        LogUtil.i("requestLabelGameList==sortBy==" + sortBy + "==tags==" + tags.toString());

        // Category 0, an empty after-cursor and filterPlayed false are fixed, so only sortBy and
        // tags differ between calls.
        GameArgs gameArgs = GameArgs.builder().categoryId(0).sortBy(sortBy).afterCursor("")
                .tags(tags)
                .filterPlayed(false).build();

        GetTagsPageQuery query = new GetTagsPageQuery(gameArgs);

        ApolloManager.getInstance().
                sendRequest(ApolloManager.getInstance().getApolloClient().query(query), new APBaseErrorObserver<Response<GetTagsPageQuery.Data>>() {
                    @Override
                    public void doNext(Response<GetTagsPageQuery.Data> response) {
                        // A response without data is ignored, and the view is told nothing in that
                        // case.
                        if (response.data() != null) {
                            LogUtil.i(TAG, "requestLabelData==getErrors==" + response);

                            if (getView() != null)
                                getView().showLabelView(response);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        LogUtil.i(TAG, "onError==" + ex);
                        // Only the message text reaches the view, through the generic onError
                        // rather than showLabelViewFailed.
                        if (getView() != null)
                            getView().onError(ex.errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged; onLabelComplete on the view is not called.
                        LogUtil.i(TAG, "onComplete==");
                    }
                });


    }

    @Override
    public void getAllLabels() {
        LogUtil.i("getAllLabels==");

        ApolloManager.getInstance().sendRequest(ApolloManager.getInstance()
                .getApolloClient().query(new GetTagsQuery()), new APBaseErrorObserver<Response<GetTagsQuery.Data>>() {
            @Override
            public void doNext(Response<GetTagsQuery.Data> response) {
                LogUtil.i(TAG, "getGameList==doNext==" + response);

                // Both lists come from the same response, and the bean reaches the view only after
                // both are set.
                MoreTagBean bean = new MoreTagBean();
                // getData() is dereferenced with no null check, so this callback relies on the
                // response carrying data. The -1 is passed as given to both converters.
                bean.setHotTags(MoreTagBean.changeLabelToHotList(response.getData().topTags(), -1));
                bean.setRecommendTags(MoreTagBean.changeLabelToRecommendList(response.getData().recommendTags(), -1));

                if (getView() != null) {
                    getView().showMoreLabels(bean);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                // Failures of the all-labels request reach only the log; the view gets no error
                // callback.
                LogUtil.i(TAG, "getGameList==onError==" + ex);

            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "getGameList==onComplete==");
            }
        });

    }

}
