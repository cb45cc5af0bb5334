/*
 * Posts a game comment over GraphQL. postComment builds an AddComment mutation from the given text
 * and runs it through the Apollo client held by the shared HttpManager. On success it logs the
 * response and shows the new comment's id in a toast. The class also fills the complaint-model
 * contract through submitComplaint.
 */
package app.complaint.contract;

import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.util.LogUtil;
import app.util.ToastUtils2;

import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.AddCommentMutation;
import com.velvirio.gamecenter.type.CommentInput;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

public class CommentModel implements ComplaintContract.ComplaintModel {
    
    private static final String TAG = "b";
    public static String getTag() {
        return TAG;
    }
    private void postComment(String content) {
        // Only the message comes from the argument; the game id 2 and score 4 are fixed in the
        // input.
        AddCommentMutation mAddCommentMutation = new AddCommentMutation(CommentInput.builder()
                .gameId(2)
                .score(4)
                .message(content)
                .build());
        AddCommentMutation.AddComment commentInfo = new AddCommentMutation.AddComment("CommentInput", 2, content);
        // A local AddComment built from the same text is wrapped into the mutation as Data before
        // the call is created.
        mAddCommentMutation.wrapData(new AddCommentMutation.Data(commentInfo));
        
        ApolloMutationCall apolloCall = HttpManager.getInstance().getApolloClient().mutate(mAddCommentMutation);
        HttpManager.getInstance().execute(apolloCall, new ApiObserver<Response<AddCommentMutation.Data>>() {
            
            @Override
            public void onSuccess(Response<AddCommentMutation.Data> data) {
                // Both the response and its payload must be non-null before addComment().id() is
                // read; otherwise nothing is logged or shown.
                if (data != null && data.data() != null) {
                    LogUtil.logInfoWithTag(getTag(), "updateAccountInfo==" + data);
                    ToastUtils2.showTransparentGrayToast("发布评论：" + data.data().addComment().id());
                }
            }
            
            // A failure produces no log and no toast.
            @Override
            public void onFailure(ApiException e) {
            
            }
            
            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(getTag(), "updateAccountInfo==onComplete==");
            }
        });
    }
    
    @Override
    public Observable<BaseResp> submitComplaint() {
        return null;
    }
}
