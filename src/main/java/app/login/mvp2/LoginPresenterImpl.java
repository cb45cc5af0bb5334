/*
 * Logs in by device id when the token stored under KEY_SP_ACCOUNT_TOKEN is missing or empty,
 * sending a LoginMutation with the id as uniqueId through HttpManager. On success, the token from
 * the response extensions goes to HttpManager, ApolloManager and preferences. The user info is
 * then saved, the device registered and the response passed to the view. Failures pass the error
 * message to showError, and completion calls onLoginComplete.
 */
package app.login.mvp2;

import android.text.TextUtils;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.LoginMutation;
import com.velvirio.gamecenter.type.LoginInput;

import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.db.ConfigDB;
import com.velvirio.gamecenter.manager.UserManager;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.helper.DeviceRegistrar;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.LogUtil;
import app.util.PrefsHelper;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;

public class LoginPresenterImpl extends XBasePresenter<LoginContract.LoginView, LoginBaseViewImpl> implements LoginContract.LoginPresenter {
    private String TAG = LoginPresenterImpl.class.getSimpleName();

    @Override
    public LoginBaseViewImpl createModule() {
        return new LoginBaseViewImpl();
    }

    /**
     * Names the config database after the id in decimal, e.g. 42 gives "42".
     */
    private void initDb(int dbId) {
        LogUtil.logInfoWithTag(TAG, "initDb==userId==" + dbId);
        ConfigDB.setDbName(String.valueOf(dbId));
    }

    @Override
    public void requestLogin(String deviceId) {
        LogUtil.logInfoWithTag(TAG, "sendLogin==deviceId==" + deviceId);
        String spTokenLogin = PrefsHelper.getString2("KEY_SP_ACCOUNT_TOKEN");
        // With a token already stored, no request is sent and the view gets no callback at all.
        if (TextUtils.isEmpty(spTokenLogin)) {
            LoginMutation loginMutation = new LoginMutation(LoginInput.builder().uniqueId(deviceId).build());

            ApolloMutationCall loginCall = HttpManager.getInstance().getApolloClient().mutate(loginMutation);
            HttpManager.getInstance().execute(loginCall, new ApiObserver<Response<LoginMutation.Data>>() {

                @Override
                public void onSuccess(Response<LoginMutation.Data> data) {
                    LogUtil.logInfoWithTag(TAG, "doNext==" + String.valueOf(data.data()));
                    LogUtil.logInfoWithTag(TAG, "doNext==isSuccess(response)==" + hasData(data));
                    // The token is read from the response extensions, not from the data, and it is
                    // set before the data check below.
                    String token = (String) data.extensions().get("token");
                    HttpManager.setToken(token);
                    ApolloManager.setToken(token);
                    PrefsHelper.putString2("KEY_SP_ACCOUNT_TOKEN", token);
                    // Read back from preferences only for the log line that follows.
                    String spToken = PrefsHelper.getString2("KEY_SP_ACCOUNT_TOKEN");
                    // only whether the tokens are present is logged, never their values
                    LogUtil.logInfoWithTag(TAG, "doNext==token==" + !TextUtils.isEmpty(token) + "==spToken==" + !TextUtils.isEmpty(spToken));
                    // User info is saved and the device registered only when the login payload is
                    // present; showLoginResult below runs either way.
                    if (data != null && data.data() != null && data.data().login() != null) {
                        UserManager.INSTANCE.saveUserInfo(data.data().login().fragments().userInfo());

                        LoginMutation.Login loginSp = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", LoginMutation.Login.class);
                        LogUtil.logInfoWithTag(TAG, "doNext==anonymousLoginSp==" + loginSp);

                        DeviceRegistrar.INSTANCE.register(getContext());
                    }
                    getView().showLoginResult(data);
                }

                @Override
                public void onFailure(ApiException e) {
                    LogUtil.logInfoWithTag(TAG, "onError==" + e.toString());
                    // Only the exception's errorMessage reaches the view.
                    getView().showError(e.errorMessage);
                }

                @Override
                public void onComplete() {
                    LogUtil.logInfoWithTag(TAG, "onComplete==");
                    getView().onLoginComplete();
                }
            });
        }
    }
}
