/*
 * Updates the user's name and refreshes the cached user and config data for the user info view.
 * updateUserName reads the stored UserInfoBean from preferences, sends its phone, head icon and
 * social fields again together with the new name, and writes the name back to storage on success.
 * loadMeInfo and loadUserInfo both store the fetched user info in UserManager; loadMeInfo also
 * stores the config. Both tell the view when the request completes.
 */
package app.mine;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.MeQuery;
import com.velvirio.gamecenter.UpdateUserInfoMutation;
import com.velvirio.gamecenter.UserInfoQuery;
import com.velvirio.gamecenter.fragment.Config;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;

import com.velvirio.gamecenter.manager.UserManager;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import com.velvirio.core.mvp.XBasePresenter;
import app.util.PrefsHelper;

import com.apollographql.apollo.api.Response;

public final class UserInfoPresenterImpl extends XBasePresenter<UserInfoContract.UserInfoView, GameDataSource> implements UserInfoContract.UserInfoPresenter {

    public UserInfoPresenterImpl(UserInfoContract.UserInfoView view) {
        super();
        attachView(view);
    }

    @Override
    public GameDataSource createModule() {
        return new GameDataSource();
    }

    @Override
    public void updateUserName(String userName) {
        // The stored account bean may be absent, in which case every field except the name is sent
        // as null.
        UserInfoBean object = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class);
        // A null name is sent as an empty string, so the request always carries a name.
        HttpManager.getInstance().execute(GameApi.INSTANCE.updateUserInfo(object != null ? object.getPhoneNumber() : null, userName != null ? userName : "", object != null ? object.getHeadIcon() : null, object != null ? object.getQq() : null, object != null ? object.getWechat() : null), new ApiObserver<Response<UpdateUserInfoMutation.Data>>() {

            @Override
            public void onSuccess(Response<UpdateUserInfoMutation.Data> data) {
                // The bean that was read before the request is updated and saved back. If there is
                // no stored bean, nothing is saved, but the view is still told of success.
                UserInfoBean bean = object;
                String name = userName;
                if (name == null) {
                    name = "";
                }
                if (bean != null) {
                    bean.setName(name);
                    // The bean saved here is the same reference that was read earlier, now
                    // carrying the new name.
                    PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", object);
                }
                UserInfoContract.UserInfoView view = UserInfoPresenterImpl.this.getView();
                if (view != null) {
                    view.showUpdateSuccess();
                }
            }

            @Override
            public void onFailure(ApiException e2) {
                // On failure, the exception's errorMessage (or null) goes to the view, and the
                // stored info is left unchanged.
                UserInfoContract.UserInfoView view = UserInfoPresenterImpl.this.getView();
                if (view != null) {
                    view.showUpdateError(e2 != null ? e2.errorMessage : null);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadMeInfo() {
        HttpManager.getInstance().execute(GameApi.INSTANCE.getMe(), new ApiObserver<Response<MeQuery.Data>>() {

            @Override
            public void onSuccess(Response<MeQuery.Data> data) {
                // Config and user info are each read through a null-checked chain, and a null at
                // any step passes null to UserManager.
                UserManager userInfoManager = UserManager.INSTANCE;
                MeQuery.Data meData = data != null ? data.data() : null;
                MeQuery.Features features = meData != null ? meData.features() : null;
                MeQuery.Features.Fragments fragments = features != null ? features.fragments() : null;
                Config config = fragments != null ? fragments.config() : null;
                userInfoManager.setConfig(config);
                MeQuery.Data meData2 = data != null ? data.data() : null;
                MeQuery.Me me = meData2 != null ? meData2.me() : null;
                MeQuery.Me.Fragments fragments2 = me != null ? me.fragments() : null;
                UserInfo userInfo = fragments2 != null ? fragments2.userInfo() : null;
                userInfoManager.setUserInfo(userInfo);
            }

            // Failures are ignored; the view is told only from onComplete.
            @Override
            public void onFailure(ApiException e2) {
            }

            @Override
            public void onComplete() {
                // The view is notified without any data, so the new values can only be reached
                // through UserManager.
                UserInfoContract.UserInfoView view = UserInfoPresenterImpl.this.getView();
                if (view != null) {
                    view.onUserInfoRefreshed();
                }
            }
        });
    }

    @Override
    public void loadUserInfo() {
        // Unlike loadMeInfo, this request sets only the user info and never calls setConfig.
        HttpManager.getInstance().execute(GameApi.INSTANCE.getUserInfo(), new ApiObserver<Response<UserInfoQuery.Data>>() {

            @Override
            public void onSuccess(Response<UserInfoQuery.Data> data) {
                UserManager userInfoManager = UserManager.INSTANCE;
                UserInfoQuery.Data userData;
                UserInfoQuery.Me me;
                UserInfoQuery.Me.Fragments fragments;
                UserInfo userInfo;
                // A null at any step of data.data().me().fragments() sets user info to null.
                if (data != null && (userData = data.data()) != null && (me = userData.me()) != null && (fragments = me.fragments()) != null) {
                    userInfo = fragments.userInfo();
                } else {
                    userInfo = null;
                }
                userInfoManager.setUserInfo(userInfo);
            }

            @Override
            public void onFailure(ApiException e2) {
            }

            @Override
            public void onComplete() {
                // This is the same notification as in loadMeInfo, so the view cannot tell which
                // refresh finished.
                UserInfoContract.UserInfoView view = UserInfoPresenterImpl.this.getView();
                if (view != null) {
                    view.onUserInfoRefreshed();
                }
            }
        });
    }
}
