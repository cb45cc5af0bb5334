/*
 * Performs the startup login keyed by device id when no account token is stored yet. It then saves
 * the returned token and user info in preferences and reports to the view. The token comes from
 * the response extensions, not the data, and is also handed to ApolloManager so later requests can
 * carry it. When a token already exists, sendWelcome sends nothing and calls no view method. No
 * constructor attaches a view here, and the callbacks call getView() without a null check, so a
 * view must be attached before the request finishes.
 */
package com.velvirio.gamecenter.ui.welcome.mvp;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import app.util.PrefsHelper;
import com.velvirio.gamecenter.LoginMutation;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.db.ConfigDB;
import com.velvirio.gamecenter.type.LoginInput;

public class WelcomePresenter extends XBasePresenter<WelcomeContract.View, WelcomeModel> implements WelcomeContract.Presenter {

  private String TAG = WelcomePresenter.class.getSimpleName();


  @Override
  protected WelcomeModel createModule() {
    return new WelcomeModel();
  }

  @Override
  public void sendWelcome(String deviceId) {
    LogUtil.i(TAG, "sendLogin==deviceId==" + deviceId);

    // Any stored value other than 1 is overwritten with 0, so afterwards KEY_LOGIN holds only 0 or
    // 1.
    int isLogin = PrefsHelper.getInt("KEY_LOGIN");
    if (isLogin != 1) {
      // 默认游客登录
      PrefsHelper.putInt("KEY_LOGIN", 0);
    }

    String token = PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN");
    // TextUtils.isEmpty treats null and "" alike, so either one starts the login request.
    if (TextUtils.isEmpty(token)) {
      LoginMutation loginMutation = new LoginMutation(
          LoginInput.builder().uniqueId(deviceId).build()
      );
      ApolloMutationCall call = ApolloManager.getInstance().getApolloClient().mutate(loginMutation);

      ApolloManager.getInstance().sendRequest(call, new APBaseErrorObserver<Response<LoginMutation.Data>>() {

        @Override
        protected void onError(ApiException apiException) {
          LogUtil.i(TAG, "onError==" + apiException.toString());
          getView().showWelcomeFailed(apiException.errorMessage);
        }

        @Override
        public void doNext(final Response<LoginMutation.Data> response) {
          LogUtil.i(TAG, "doNext==" + response.getData());
          LogUtil.i(TAG, "doNext==isSuccess(response)==" + isSuccess(response));

          // The token is cast to String from the extensions map and set on ApolloManager before it
          // is persisted. The stored copy is read back only to log whether each value is
          // non-empty.
          String token = (String) response.getExtensions().get("token");
          ApolloManager.setToken(token);
          PrefsHelper.putString("KEY_SP_ACCOUNT_TOKEN", token);
          String spToken = PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN");
          LogUtil.i(TAG, "doNext==token==" + !TextUtils.isEmpty(token) + "==spToken==" + !TextUtils.isEmpty(spToken));

          // User info is saved only when the data and its login field are both present;
          // showWelcome is called either way.
          if (response != null && response.getData() != null && response.getData().login() != null) {
            LoginMutation.Login login = response.getData().login();

            PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", login);

            LoginMutation.Login anonymousLoginSp = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", LoginMutation.Login.class);
            LogUtil.i(TAG, "doNext==anonymousLoginSp==" + anonymousLoginSp);
          }
          getView().showWelcome(response);
        }

        @Override
        public void onComplete() {
          LogUtil.i(TAG, "onComplete==");
          // The view hears welcomeComplete after doNext has stored the token and reported the
          // response.
          getView().welcomeComplete();
        }
      });
    }
  }

  /**
   * Names the config database after the user id; for example, id 42 gives the name "42".
   */
  private void initDb(int userId) {
    LogUtil.i(TAG, "initDb==userId==" + userId);
    ConfigDB.setDbName(String.valueOf(userId));
  }
}
