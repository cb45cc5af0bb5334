/*
 * Defines the label screen's MVP roles on top of the shared XContract interfaces. The presenter
 * requests a tag page, games by tags, or all labels. The view receives each result on its own
 * method, plus failure and completion callbacks.
 */
package com.velvirio.gamecenter.ui.discover.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGamesByTagsQuery;
import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.ui.discover.bean.MoreTagBean;

import java.util.List;

public interface LabelContract {


    interface Model extends XContract.Model {
    }

    interface Presenter extends XContract.Presenter {
        void requestLabelData(int sortBy, List<Integer> tags);

        /**
         * Arguments here come as tags then sortBy, the reverse of requestLabelData, and the tags
         * are an array rather than a list.
         */
        void requestLabelGameList(int[] tags, int sortBy);
        void getAllLabels();
    }

    interface View extends XContract.View {
        void showLabelView(Response<GetTagsPageQuery.Data> response);

        void showLabelByTags(Response<GetGamesByTagsQuery.Data> game_list);

        void showMoreLabels(MoreTagBean bean);

        void showLabelViewFailed(ApiException ex);

        void onLabelComplete();
    }
}
