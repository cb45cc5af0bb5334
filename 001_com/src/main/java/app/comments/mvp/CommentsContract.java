package app.comments.mvp;

import com.velvirio.gamecenter.GetGameCommentsQuery;

import app.mvp.RequestHost;
import com.apollographql.apollo.api.Response;

public interface CommentsContract {
    interface View2 extends RequestHost.BaseView {
       void showComments(Response<GetGameCommentsQuery.Data> data);

       void showError(String string);

       void onComplete();
    }

    interface Presenter extends RequestHost.BasePresenter {

        /**
         * An empty or null afterCursor requests the first page; sortBy goes unchanged into the
         * query arguments.
         */
        void fetchComments(int gameId, String afterCursor, int sortBy);
    }

    interface Model extends RequestHost.BaseModel {
    }

}
