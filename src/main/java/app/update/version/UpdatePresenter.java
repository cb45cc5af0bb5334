/*
 * Runs GetVersionsQuery through HttpManager for the attached view. It shows loading first and
 * reports the outcome through the UpdateContract callbacks. Success and failure each hide loading
 * after passing on their result, while completion only calls onVersionsComplete. Every callback
 * checks that a view is still attached before it touches it.
 */
package app.update.version;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetVersionsQuery;

import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;

public class UpdatePresenter extends XBasePresenter<UpdateContract.View2, UpdateModel> implements UpdateContract.Presenter {
    private String tag = UpdatePresenter.class.getSimpleName();

    public UpdatePresenter(UpdateContract.View2 view) {
        super();
        attachView(view);

    }

    @Override
    public void fetchVersions() {
        LogUtil.logInfoWithTag(tag, "sendVersion==");
        if (getView() != null) {
            getView().showLoading();
        }
        GetVersionsQuery query = new GetVersionsQuery();
        // Builds the call from the shared Apollo client and hands it to execute, which sends the
        // results to the observer below.
        ApolloQueryCall mQueryCall = HttpManager.getInstance().getApolloClient().query(query);
        HttpManager.getInstance().execute(mQueryCall, new ApiObserver<Response<GetVersionsQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetVersionsQuery.Data> response) {
                // String.valueOf turns a null payload into the text "null" in the log.
                LogUtil.logInfoWithTag(tag, "APRxObserver==onNext==" + String.valueOf(response.data()));
                if (getView() != null) {
                    getView().onVersionsLoaded(response);
                    // Loading is hidden only after the view has received the data.
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailure(ApiException apiException) {
                LogUtil.logInfoWithTag(tag, "APRxObserver==onError==" + apiException.toString());
                if (getView() != null) {
                    getView().onVersionsError(apiException);
                    getView().hideLoading();
                }
            }

            @Override
            public void onComplete() {
                // Loading is not hidden here; onSuccess or onFailure does that.
                LogUtil.logInfoWithTag(tag, "APRxObserver==onComplete==");
                if (getView() != null) {
                    getView().onVersionsComplete();
                }
            }
        });
    }

    @Override
    public UpdateModel createModule() {
        return new UpdateModel();
    }
}
