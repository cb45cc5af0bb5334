/*
 * Comment-screen MVP contract: the model returns a game-list GraphQL Response directly rather than
 * as a stream, the view receives an add-comment mutation result or a failure message, and the
 * presenter requests game details.
 */
package com.velvirio.gamecenter.ui.comment.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.AddCommentMutation;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;

public interface CommentContract {
    interface Model extends XContract.Model {
        Response<GetGamesByCategoryQuery.Data> sendRequestGameList();
    }

    interface View extends XContract.View {
        void showCommentSuccess(Response<AddCommentMutation.Data> dataResponse);

        void showCommentFailed(String msg);
    }

    interface Presenter extends XContract.Presenter {
        void requestGameDetail();
    }
}
