/*
 * Base for callers that issue one GraphQL query. Subclasses supply the query through buildQuery,
 * and load runs it through the shared HttpManager, forwarding each response, completion and error
 * to the abstract callbacks. request does the same but with an observer the caller supplies.
 */
package app.gamecenter.api;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

import app.util.LogUtil;
import io.reactivex.observers.DisposableObserver;

abstract public class ApolloPresenter<T extends Query> {

    private String TAG = ApolloPresenter.class.getSimpleName();

    public abstract T buildQuery();

    public abstract void onError(Throwable e);

    public abstract void onComplete();

    public abstract void onResponse(Response<Operation.Data> response);

    /**
     * Builds the call without executing it; load and request build their own calls and do not use
     * this.
     */
    public ApolloQueryCall<Operation.Data> createCall() {
        return HttpManager.getInstance().getApolloClient().query(buildQuery());
    }

    public void load() {
        // Each call builds a fresh query, so calling load twice issues two separate requests.
        ApolloQueryCall<Operation.Data> queryCall = HttpManager.getInstance().getApolloClient().query(buildQuery());

        // HttpManager subscribes on the io scheduler, so these callbacks run on the Android main
        // thread.
        HttpManager.getInstance().execute(queryCall, new DisposableObserver<Response<Operation.Data>>() {
            @Override
            public void onNext(Response<Operation.Data> response) {
                ApolloPresenter.this.onResponse(response);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(TAG, "onComplete==");
                ApolloPresenter.this.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logInfoWithTag(TAG, "onError==" + e);
                ApolloPresenter.this.onError(e);
            }

        });
    }

    /**
     * The raw observer receives Response objects; passing an ApiObserver adds the status-code
     * handling.
     */
    public void request(DisposableObserver observer) {
        ApolloQueryCall queryCall = HttpManager.getInstance().getApolloClient().query(buildQuery());

        HttpManager.getInstance().execute(queryCall, observer);
    }
}
