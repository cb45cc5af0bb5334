/*
 * Declares the login contract on XContract's base types: a presenter that sends a verification
 * code, logs in by phone and logs out, a model type with no members, and a view told of success, a
 * sent code or a login error.
 */
package app.login.mvp;

import com.velvirio.core.mvp.XContract;


import org.jetbrains.annotations.NotNull;

public abstract interface LoginContract {

    public abstract static interface LoginPresenter extends XContract.Presenter {

        public abstract void loginWithPhone(int type, @NotNull
        String phone, @NotNull
        String code);

        public abstract void sendCode(@NotNull
        String phoneNumber);

        public abstract void logout();
    }

    public abstract static interface LoginCallback extends XContract.Model {
    }

    public abstract static interface LoginView extends XContract.View {

        public abstract void success();

        public abstract void onCodeSent();

        public abstract void onLoginError();
    }

    /** The login view that names the failed login onLoginFailed. */
    public interface LoginView2 extends LoginView {
        void onLoginFailed();

        @Override
        default void onLoginError() {
            // Routes the base error callback here, so a LoginView2 only has to implement
            // onLoginFailed.
            onLoginFailed();
        }
    }
}
