/*
 * Contract for login: the presenter logs in with a device id, and the view receives the mutation
 * response, an error message string and a completion signal.
 */
package app.login.mvp2;

import com.velvirio.gamecenter.LoginMutation;

import com.velvirio.core.mvp.XContract;
import com.apollographql.apollo.api.Response;

public interface LoginContract {
    interface LoginPresenter extends XContract.Presenter {
        void requestLogin(String deviceId);
    }

    interface LoginView extends XContract.View {
        void showLoginResult(Response<LoginMutation.Data> data);

        void showError(String error);

        void onLoginComplete();
    }

    interface LoginBaseView extends XContract.Model {

    }
}
