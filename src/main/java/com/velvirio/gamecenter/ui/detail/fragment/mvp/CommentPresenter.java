/*
 * Loads one page of a game's comments with a GraphQL query and hands the outcome to the attached
 * view. sendComment builds the query arguments and gets a call from the shared ApolloManager
 * client. It then sends the call with an inline observer that passes data, errors and completion
 * on to the view. No model object takes part.
 */
package com.velvirio.gamecenter.ui.detail.fragment.mvp;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGameCommentsQuery;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.GetCommentArgs;

import io.reactivex.observers.DisposableObserver;

public class CommentPresenter extends XBasePresenter<CommentContract.View, CommentContract.Model> implements CommentContract.Presenter {


    public CommentPresenter(CommentContract.View view) {
        attachView(view);
    }

    @Override
    protected CommentContract.Model createModule() {
        // No model is built; requests go straight through ApolloManager.
        return null;
    }

    @Override
    public void sendComment(int gameId, String afterCursor, int sortBy) {
        GetCommentArgs getCommentArgs = null;
        // A null or empty cursor leaves the cursor input unset. A non-empty one is wrapped with
        // Input.fromNullable and sent along with the same sort order and game id.
        if(TextUtils.isEmpty(afterCursor)){
            getCommentArgs = GetCommentArgs.builder().sortBy(sortBy).gameId(gameId).build();
        }else {
            getCommentArgs = GetCommentArgs.builder().afterCursorInput(Input.fromNullable(afterCursor)).sortBy(sortBy).gameId(gameId).build();
        }
        GetGameCommentsQuery getGameCommentsQuery = new GetGameCommentsQuery(getCommentArgs);
        ApolloQueryCall<GetGameCommentsQuery.Data> apolloQueryCall = ApolloManager.getInstance().getApolloClient().query(getGameCommentsQuery);
        ApolloManager.getInstance().sendRequest(apolloQueryCall, new DisposableObserver<Response<GetGameCommentsQuery.Data>>() {
            @Override
            public void onNext(Response<GetGameCommentsQuery.Data> response) {
                // Responses whose data is null are not forwarded, so for those the view only sees
                // onComplete.
                if(response.data()!=null) {
                    LogUtil.i("fetchRepositoryDetails==" + response);
                    // getView() can return null, so every callback checks it before calling the
                    // view.
                    if (getView() != null) {
                        getView().showComment(response);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                //处理异常
                LogUtil.i("onError==" + e);
                if (getView() != null) {
                    getView().showCommentFailed(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                LogUtil.i("onComplete==");
                //处理成功后的结果
                if (getView() != null) {
                    getView().onComplete();
                }
            }
        });
    }
}
