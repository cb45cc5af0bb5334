/*
 * Base for one GraphQL query: subclasses supply the query object. With the no-argument sendApi,
 * they receive next, error and complete callbacks relayed by an anonymous observer sent through
 * ApolloManager. The one-argument sendApi sends the same query to a caller-supplied observer
 * instead.
 */
package com.velvirio.gamecenter.apollo;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import app.util.LogUtil;
import io.reactivex.observers.DisposableObserver;

public abstract class BaseAPI<T extends Query> {
    private String TAG = BaseAPI.class.getSimpleName();

    public void sendApi() {
        final ApolloQueryCall<Operation.Data> call = getCall();
        ApolloManager.getInstance().sendRequest(call, new DisposableObserver<Response<Operation.Data>>() {
            @Override
            public void onNext(Response<Operation.Data> value) {
                onReNext(value);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i(TAG, "onError==" + e);
                onReError(e);
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
                onReComplete();
            }
        });
    }

    public abstract void onReNext(Response<Operation.Data> value);

    public abstract void onReError(Throwable t);

    public abstract void onReComplete();

    /**
     * 得到请求参数的封装
     */
    public abstract T getQuery();

    public ApolloQueryCall<Operation.Data> getCall() {
        // getQuery is called again on every send, so each call is built from whatever query the
        // subclass returns at that moment.
        return ApolloManager.getInstance().getApolloClient().query(getQuery());
    }

    public void sendApi(DisposableObserver apiResult) {
        // Builds the call directly rather than through getCall, so overriding getCall does not
        // change this path.
        final ApolloQueryCall<Operation.Data> call = ApolloManager.getInstance().getApolloClient().query(getQuery());
        ApolloManager.getInstance().sendRequest(call, apiResult);
    }
}
