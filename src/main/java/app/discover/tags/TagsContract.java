/*
 * Declares the MVP roles for the discover page's tag screen. The presenter loads games filtered by
 * tags and loads the full tag list. The view receives the tags-page response, the assembled
 * MoreTagBean, errors and a completion signal.
 */
package app.discover.tags;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetGamesByTagsQuery;
import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.ui.discover.bean.MoreTagBean;

import com.velvirio.core.mvp.XContract;

import java.util.List;

public interface TagsContract {

    interface TagsModel extends XContract.Model {

    }

    interface TagsPresenter extends XContract.Presenter {
        void loadGamesByTags(int sort, List<Integer> tagIds);
        void loadAllTags();
        void updateSelection(int[] selectedTagIds, int sortType);
    }

    interface TagsView extends XContract.View {
        void showGamesByTags(Response<GetGamesByTagsQuery.Data> data);
        void showTagsPage(Response<GetTagsPageQuery.Data> data);
        void showError(ApiException error);
        void onLabelComplete();
        void showAllTags(MoreTagBean tagBean);
    }

}
