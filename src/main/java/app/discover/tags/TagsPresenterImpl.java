/*
 * Fetches tag-filtered game pages and the full tag catalogue for the discover page and pushes them
 * to the attached TagsView. Each load method builds an Apollo query, hands it to
 * HttpManager.execute and reacts in an ApiObserver, whose view calls first check that the view is
 * still attached. loadGamesByTags feeds showTagsPage and onLabelComplete. loadAllTags turns the
 * tag response into a MoreTagBean for showAllTags.
 */
package app.discover.tags;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.GetTagsQuery;
import com.velvirio.gamecenter.type.GameArgs;
import com.velvirio.gamecenter.ui.discover.bean.MoreTagBean;

import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;

import java.util.List;

/**
 * Describe:发现页标签列表Presenter
 */
public class TagsPresenterImpl extends XBasePresenter<TagsContract.TagsView, TagsModelImpl> implements TagsContract.TagsPresenter {
    private String tag = TagsPresenterImpl.class.getSimpleName();
    public TagsPresenterImpl(TagsContract.TagsView view) {
        attachView(view);
    }
    @Override
    public TagsModelImpl createModule() {
        return new TagsModelImpl();
    }

    @Override
    public void loadGamesByTags(int sortType, List<Integer> tags) {
        // tags must not be null, because its toString is called before the query is built.
        LogUtil.logInfo("requestLabelGameList==sortBy=="+sortType+"==tags=="+tags.toString());
        // Category is fixed at 0 and played games are not filtered out. Only the sort order and
        // tag list vary between calls, and the cursor passed is the same on every call.
        GameArgs args = GameArgs.builder()
                .categoryId(0)
                .sortBy(sortType).afterCursor("")
                .tags(tags)
                .filterPlayed(false).build();
        GetTagsPageQuery getTagsPageQuery = new GetTagsPageQuery(args);
        final ApolloQueryCall<GetTagsPageQuery.Data> tagsPageQueryCall = HttpManager.getInstance().getApolloClient().query(getTagsPageQuery);

        //请求
        HttpManager.getInstance().execute(tagsPageQueryCall, new ApiObserver<Response<GetTagsPageQuery.Data>>(){
            @Override
            public void onSuccess(Response<GetTagsPageQuery.Data> response) {
                // Responses with null data are not passed on, so showTagsPage only sees a response
                // that carries data.
                if(response.data()!=null) {
                    LogUtil.logInfoWithTag(tag,"requestLabelData==getErrors==" + response);
                    if(getView()!=null)
                        getView().showTagsPage(response);
                }

            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(tag,"onError==" + e);
                if(getView()!=null)
                    getView().onError(e.errorMessage);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(tag,"onComplete==");
                // Completion reaches the view through onLabelComplete, a call separate from the
                // one that delivers the data.
                if(getView()!=null)
                    getView().onLabelComplete();
            }
        });
    }

    @Override
    public void loadAllTags() {
        LogUtil.logInfo("getAllLabels==");

        GetTagsQuery getTagsQuery = new GetTagsQuery();
        final ApolloQueryCall<GetTagsQuery.Data> tagsQueryCall = HttpManager.getInstance().getApolloClient().query(getTagsQuery);
        //请求
        HttpManager.getInstance().execute(tagsQueryCall, new ApiObserver<Response<GetTagsQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetTagsQuery.Data> data) {
                LogUtil.logInfoWithTag(tag, "getGameList==doNext==" + data);
                // The hot and recommended lists come from topTags and recommendTags of the same
                // response, so the response must carry data.
                MoreTagBean tagList = new MoreTagBean();
                tagList.setHotTags(MoreTagBean.changeLabelToHotList(data.getData().topTags(),-1));
                tagList.setRecommendTags(MoreTagBean.changeLabelToRecommendList(data.getData().recommendTags(),-1));
                if(getView()!=null)
                    getView().showAllTags(tagList);
            }

            @Override
            public void onFailure(ApiException t) {
                // On failure the error is only logged; the view receives no call.
                LogUtil.logInfoWithTag(tag, "getGameList==onError==" + t);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(tag, "getGameList==onComplete==");
            }
        });
    }

    @Override
    public void updateSelection(final int[] selectedTagIds, final int sortType) {
    }
}
