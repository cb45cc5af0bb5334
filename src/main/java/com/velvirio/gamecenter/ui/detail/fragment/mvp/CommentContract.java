/*
 * Declares the roles for loading a game's comments: the presenter takes a game id, page cursor and
 * sort order, and the view receives the query response, a failure message or completion.
 */
package com.velvirio.gamecenter.ui.detail.fragment.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetGameCommentsQuery;

public interface CommentContract {
    /**
     * Model层的接口
     */
    interface Model extends XContract.Model {

    }

    /**
     * 主持人接口
     */
    interface Presenter extends XContract.Presenter {
        void sendComment(int gameId, String afterCursor, int sortBy);
    }


    interface View extends XContract.View {
        void showComment(Response<GetGameCommentsQuery.Data> response);
        void showCommentFailed(String msg);
        void onComplete();
    }

}
