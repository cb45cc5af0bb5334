/*
 * Runs the version check. sendVersion shows loading on the attached view, builds a
 * GetVersionsQuery on the shared Apollo client and hands the call to ApolloManager with an
 * observer. The observer passes a response to showVersion or an error to showVersionFailed, and
 * dismisses loading in both cases. On completion it calls versionComplete. Each callback checks
 * getView first, so when it returns null the result is only logged.
 */
package com.velvirio.gamecenter.ui.update.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetVersionsQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;

/**
 * <p>描述：升级更新</p>
 */
public class UpdatePresenter extends XBasePresenter<UpdateContract.View, UpdateModel> implements UpdateContract.Presenter {
    private String TAG = UpdatePresenter.class.getSimpleName();

    public UpdatePresenter(UpdateContract.View view) {
        // attachView runs at construction, before sendVersion can be called.
        attachView(view);
    }

    @Override
    protected UpdateModel createModule() {
        return new UpdateModel();
    }

    @Override
    public void sendVersion() {
        LogUtil.i(TAG,"sendVersion==");
        // With a null view the spinner is skipped, but the query is still sent.
        if (getView() != null) {
            getView().showLoading();
        }
        GetVersionsQuery query = new GetVersionsQuery();
        ApolloQueryCall<GetVersionsQuery.Data> call = ApolloManager.getInstance().getApolloClient().query(query);
        ApolloManager.getInstance().sendRequest(call,new APBaseErrorObserver<Response<GetVersionsQuery.Data>>() {
            @Override
            protected void onError(ApiException e) {
                LogUtil.i(TAG, "APRxObserver==onError==" + e.toString());
                if (getView() != null) {
                    getView().showVersionFailed(e);
                    getView().dismissLoading();
                }
            }

            @Override
            public void doNext(Response<GetVersionsQuery.Data> t) {
                LogUtil.i(TAG, "APRxObserver==onNext==" + t.getData());
                if (getView() != null) {
                    getView().showVersion(t);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onComplete() {
                // onComplete does not dismiss loading; only doNext and onError do.
                LogUtil.i(TAG, "APRxObserver==onComplete==");
                if (getView() != null) {
                    getView().versionComplete();
                }
            }
        });
    }
}
