/*
 * Declares the calls between the real-name check screen and its presenter. authenticateRealName
 * takes the entered name and ID number. The view is told when the request starts and finishes, how
 * the check is going, and when it succeeds. showLoading defaults to nothing.
 */
package app.login.auth;

import com.velvirio.core.mvp.XContract;

/**
 * Contract between the real-name check (RealNameInfoDialog) and IdentityAuthPresenter.
 */
public interface IdentityAuthContract {

    interface IdentityAuthView extends XContract.View {
        void onRequestStart();

        void onRequestFinish();

        /** The check was sent; describe says what is going on. */
        void showAuthProgress(String describe);

        /** The check came back; describe is its outcome. */
        void updateAuthProgress(String describe);

        void onAuthSuccess();

        void setRequestTag(Object tag);

        @Override
        default void showLoading() {
        }
    }

    interface IdentityAuthPresenterContract extends XContract.Presenter {
        void authenticateRealName(String realName, String idCardNumber);
    }
}
