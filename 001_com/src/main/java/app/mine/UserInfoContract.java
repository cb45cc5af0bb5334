package app.mine;

import app.mvp.RequestHost;

public interface UserInfoContract {

    public interface UserInfoPresenter extends RequestHost.BasePresenter {
        void loadUserInfo();

        void updateUserName(String userName);

        void loadMeInfo();
    }

    public interface UserInfoBase extends RequestHost.BaseModel {
    }

    /**
     * UserInfoPresenterImpl calls onUserInfoRefreshed from onComplete in both load methods, never
     * from onSuccess.
     */
    public interface UserInfoView extends RequestHost.BaseView {
        void showUpdateSuccess();

        void onUserInfoRefreshed();

        void showUpdateError(String errorMessage);
    }
}
