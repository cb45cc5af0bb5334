/*
 * Declares the view, presenter and model roles for fetching game comments: the presenter takes a
 * game id, an optional cursor and a sort key, and the view gets the response, an error message or
 * completion.
 */
package app.comments.mvp;

import com.velvirio.gamecenter.GetGameCommentsQuery;

import com.velvirio.core.mvp.XContract;
import com.apollographql.apollo.api.Response;

public interface CommentsContract {
    interface View2 extends XContract.View {
       void showComments(Response<GetGameCommentsQuery.Data> data);

       void showError(String string);

       void onComplete();
    }

    interface Presenter extends XContract.Presenter {

        void fetchComments(int gameId, String afterCursor, int sortBy);
    }

    interface Model extends XContract.Model {
    }

}
