/*
 * Groups the presenter, model and view interfaces for loading and renaming the current user.
 */
package app.mine;

import com.velvirio.core.mvp.XContract;

public interface UserInfoContract {

    /**
     * loadUserInfo refreshes only the user info, while loadMeInfo also refreshes the config.
     */
    public interface UserInfoPresenter extends XContract.Presenter {
        void loadUserInfo();

        void updateUserName(String userName);

        void loadMeInfo();
    }

    public interface UserInfoBase extends XContract.Model {
    }

    /**
     * UserInfoPresenterImpl calls onUserInfoRefreshed from onComplete in both load methods, never
     * from onSuccess.
     */
    public interface UserInfoView extends XContract.View {
        void showUpdateSuccess();

        void onUserInfoRefreshed();

        void showUpdateError(String errorMessage);
    }
}
