/*
 * Defines the MVP contract for the weekly games screen. The presenter's sendWeekly fetches the
 * data, and the view receives either the query response or an ApiException. The model adds nothing
 * to the base contract.
 */
package com.velvirio.gamecenter.ui.weekly.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;

public interface WeeklyContract {

  interface View extends XContract.View {
    void showWeekly(Response<GetWeeklyGamesQuery.Data> response);

    void onWeeklyComplete();

    void showWeeklyFailed(ApiException e);
  }


  interface Presenter extends XContract.Presenter {
    void sendWeekly();
  }


  interface Model extends XContract.Model {
  }
}
