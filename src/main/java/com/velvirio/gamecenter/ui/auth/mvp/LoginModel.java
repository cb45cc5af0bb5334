/*
 * Posts a game comment as an Apollo GraphQL mutation and reacts to the result, and also implements
 * the login model's sendAuth. sendGameScore builds the mutation input and turns it into a call on
 * the shared ApolloManager client. It then hands the call to ApolloManager.sendRequest with an
 * observer that logs the result and toasts the created comment id.
 */
package com.velvirio.gamecenter.ui.auth.mvp;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;
import app.util.LogUtil;
import com.velvirio.core.utils.ToastUtils;
import com.velvirio.gamecenter.AddCommentMutation;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.type.CommentInput;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {
    private static final String TAG = LoginModel.class.getSimpleName();

    private void sendGameScore(String msg) {
        // The input fixes game 2 and score 4; only the message text comes from the caller.
        AddCommentMutation addCommentMutation = new AddCommentMutation(CommentInput.builder()
                .gameId(2).score(4).message(msg).build());
        // A locally built Data object holding an AddComment with the same game id and message is
        // attached to the mutation before the call is created.
        addCommentMutation.wrapData(new AddCommentMutation.Data(new AddCommentMutation.AddComment("CommentInput", 2, msg)));
        ApolloMutationCall mutationCall = ApolloManager.getInstance().getApolloClient().mutate(addCommentMutation);

        ApolloManager.getInstance().sendRequest(mutationCall, new APBaseErrorObserver<Response<AddCommentMutation.Data>>() {
            @Override
            public void doNext(Response<AddCommentMutation.Data> data) {
                // Both the Response and its data are checked, because a GraphQL reply can arrive
                // with no data.
                if (data != null && data.getData() != null) {
                    LogUtil.i(TAG, "updateAccountInfo==" + data);
                    ToastUtils.showTextToast("发布评论：" + data.getData().addComment().id());
                }
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "updateAccountInfo==onComplete==");
            }
        });
    }

    @Override
    public Observable<BaseResp> sendAuth() {
        return null;
    }
}
