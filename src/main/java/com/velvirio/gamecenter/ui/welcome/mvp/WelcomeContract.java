/*
 * Defines the MVP contract for the welcome screen. sendWelcome takes a device id, and the view
 * receives the login mutation response, a completion signal, or a failure message string.
 */
package com.velvirio.gamecenter.ui.welcome.mvp;

import com.apollographql.apollo.api.Response;
import com.velvirio.core.mvp.XContract;
import com.velvirio.gamecenter.LoginMutation;

public interface WelcomeContract {

  interface View extends XContract.View {

    void showWelcome(Response<LoginMutation.Data> response);

    void welcomeComplete();

    void showWelcomeFailed(String message);
  }


  interface Presenter extends XContract.Presenter {
    void sendWelcome(String deviceId);
  }


  interface Model extends XContract.Model {
  }
}
