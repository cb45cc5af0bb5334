/*
 * Builds a comments query for one game and runs it through the shared HttpManager, passing the
 * outcome to the attached view. fetchComments chooses the query arguments by whether a cursor was
 * given, creates the Apollo call, and hands it to HttpManager.execute with an observer. That
 * observer sends responses with data to showComments, errors to showError and completion to
 * onComplete. No model is used along this path.
 */
package app.comments.mvp;

import android.text.TextUtils;

import com.velvirio.gamecenter.GetGameCommentsQuery;
import com.velvirio.gamecenter.type.GetCommentArgs;

import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import io.reactivex.observers.DisposableObserver;

public class CommentsPresenter extends XBasePresenter<CommentsContract.View2, CommentsContract.Model> implements CommentsContract.Presenter {

    public CommentsPresenter(CommentsContract.View2 view) {
        attachView(view);
    }

    @Override
    public void fetchComments(int gameId, String afterCursor, int sortBy) {
        GetCommentArgs args;

        // An empty or null cursor leaves afterCursorInput unset, so the query carries no cursor; a
        // non-empty one is wrapped with Input.fromNullable and sent along with the same game id
        // and sort key.
        if(TextUtils.isEmpty(afterCursor)){
            args = GetCommentArgs.builder().gameId(gameId)
                    .sortBy(sortBy)
                    .build();
        }else{
            args = GetCommentArgs.builder().gameId(gameId)
                    .afterCursorInput(Input.fromNullable(afterCursor))
                    .sortBy(sortBy)
                    .build();
        }

        GetGameCommentsQuery query = new GetGameCommentsQuery(args);

        ApolloQueryCall call = HttpManager.getInstance()
                .getApolloClient()
                .query(query);

        // Each callback checks getView() for null before using it, because no view may be attached
        // by the time the request reports back; in that case the result is only logged.
        HttpManager.getInstance().execute(call, new DisposableObserver<Response<GetGameCommentsQuery.Data>>() {
            @Override
            public void onNext(Response<GetGameCommentsQuery.Data> response) {
                // A response whose data() is null is dropped without notifying the view.
                if (null != response.data()) {
                    LogUtil.logInfo("fetchRepositoryDetails==" + response);
                    if(null != getView())
                        getView().showComments(response);
                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfo("onComplete==");
                if(null != getView())
                    getView().onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is passed on, so the view can receive null when the
                // throwable has no message.
                LogUtil.logInfo("onError==" + e);
                if(null != getView())
                    getView().showError(e.getMessage());

            }
        });

    }

    @Override
    public CommentsContract.Model createModule() {
        // Returns no model; this presenter builds and sends its query itself through HttpManager.
        return null;
    }
}
