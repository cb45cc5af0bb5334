/*
 * Fetches the weekly games list through the shared Apollo client and passes the outcome to the
 * attached view. sendWeekly builds the GraphQL query and hands the call to
 * ApolloManager.sendRequest. The observer then sends data to showWeekly and errors to
 * showWeeklyFailed. Each callback checks getView() for null, so a result that arrives after the
 * view is gone is dropped.
 */
package com.velvirio.gamecenter.ui.weekly.mvp;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;

public class WeeklyPresenter extends XBasePresenter<WeeklyContract.View, WeeklyModel> implements WeeklyContract.Presenter {

  private String TAG = WeeklyPresenter.class.getSimpleName();


  /**
   * The view is attached in the constructor, so sendWeekly can be called right after construction.
   */
  public WeeklyPresenter(WeeklyContract.View view) {
    attachView(view);
  }

  @Override
  protected WeeklyModel createModule() {
    return new WeeklyModel();
  }

  @Override
  public void sendWeekly() {
    LogUtil.i(TAG, "sendWeekly==");
    GetWeeklyGamesQuery gallery = new GetWeeklyGamesQuery();
    ApolloQueryCall call =
        ApolloManager.getInstance().getApolloClient().query(gallery);

    ApolloManager.getInstance().sendRequest(call, new APBaseErrorObserver<Response<GetWeeklyGamesQuery.Data>>() {

      @Override
      public void doNext(Response<GetWeeklyGamesQuery.Data> response) {
        // If the response data is null, the view gets neither showWeekly nor showWeeklyFailed for
        // this request.
        if (response.data() != null) {
          LogUtil.i(TAG, "sendWeekly==" + response);
          if (getView() != null) {
            getView().showWeekly(response);
          }
        }
      }

      @Override
      protected void onError(ApiException apiException) {
        LogUtil.i(TAG, "onError==" + apiException);
        if (getView() != null) {
          getView().showWeeklyFailed(apiException);
        }
      }

      // Completion is only logged; the view's onWeeklyComplete is not called from here.
      @Override
      public void onComplete() {
        LogUtil.i(TAG, "onComplete==");
      }
    });
  }
}
