/*
 * Sends a real-name identity check for the signed-in user and reports progress and the result to
 * the attached view. authenticateRealName shows a progress message and sends the name and ID
 * number through HttpManager. On success it copies the returned auth info into the cached user
 * profile and saves it. Each view call first goes through getView() and is skipped when that
 * returns null, so callbacks that arrive with no view attached change only the stored profile.
 */
package app.login.auth;

import com.google.gson.Gson;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.IdentityAuthMutation;
import com.velvirio.gamecenter.fragment.AuthInfo;
import com.velvirio.gamecenter.ui.login.bean.AuthInfoBean;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;

import com.velvirio.core.mvp.XBasePresenter;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.track.EventTracker;
import app.login.auth.IdentityAuthContract.IdentityAuthPresenterContract;
import app.login.auth.IdentityAuthContract.IdentityAuthView;
import com.velvirio.gamecenter.manager.UserManager;

import com.apollographql.apollo.api.Response;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdentityAuthPresenter extends XBasePresenter<IdentityAuthView, IdentityAuthModel> implements IdentityAuthPresenterContract {
    public IdentityAuthPresenter(@NotNull IdentityAuthView identityAuthView) {
        super();
        // The view is attached in the constructor, so getView() can return it from the first
        // request on.
        Intrinsics.checkNotNullParameter(identityAuthView, "view");
        attachView(identityAuthView);
    }

    @Override // app.login.auth.IdentityAuthContract.IdentityAuthPresenterContract
    public void authenticateRealName(@NotNull String realName, @NotNull String idCardNumber) {
        Intrinsics.checkNotNullParameter(realName, "realName");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        IdentityAuthView view = getView();
        if (view != null) {
            view.showAuthProgress("实名认证中...");
        }
        // Read once before the request; the success callback writes into this same object, not
        // into a profile read after the response.
        final UserInfoBean userInfo = UserManager.INSTANCE.getUserInfo();
        HttpManager.getInstance().execute(GameApi.INSTANCE.authenticateIdentity(realName, idCardNumber), new ApiObserver<Response<IdentityAuthMutation.Data>>() {
            @Override // app.gamecenter.api.ApiObserver
            public void onComplete() {
            }

            @Override // app.gamecenter.api.ApiObserver
            public void onFailure(@Nullable ApiException apiException) {
                IdentityAuthContract.IdentityAuthView authView = IdentityAuthPresenter.this.getView();
                if (authView != null) {
                    authView.onError(apiException != null ? apiException.errorMessage : null);
                }
            }

            @Override // app.gamecenter.api.ApiObserver
            public void onSuccess(@Nullable Response<IdentityAuthMutation.Data> response) {
                IdentityAuthMutation.IdentityAuth.Fragments fragments;
                AuthInfo authInfo;
                IdentityAuthMutation.IdentityAuth identityAuth;
                IdentityAuthMutation.Data data = response != null ? response.data() : null;
                // Follows data, identityAuth, fragments and authInfo in turn; a null at any step
                // leaves authInfo null.
                if (data == null || (identityAuth = data.identityAuth()) == null || (fragments = identityAuth.fragments()) == null || (authInfo = fragments.authInfo()) == null) {
                    authInfo = null;
                }
                UserInfoBean userInfoBean = userInfo;
                if (userInfoBean != null) {
                    // Converts the response fragment to AuthInfoBean by writing it to JSON with
                    // Gson and parsing it back, so fields with matching names carry over. A null
                    // authInfo clears the stored value.
                    userInfoBean.setAuthInfo(authInfo != null ? new Gson().fromJson(new Gson().toJson(authInfo), AuthInfoBean.class) : null);
                }
                // Runs even when userInfo or authInfo is null, so the saved profile always matches
                // the result of this response.
                UserManager.INSTANCE.saveUserInfo(userInfo);
                // Only status 2 shows the failure message. Any other status, or no auth info at
                // all, shows the success text and records the tracking event.
                if (authInfo != null && authInfo.status() == 2) {
                    IdentityAuthContract.IdentityAuthView authView = IdentityAuthPresenter.this.getView();
                    if (authView != null) {
                        authView.onError("实名认证失败，请核对信息");
                    }
                } else {
                    IdentityAuthContract.IdentityAuthView authView = IdentityAuthPresenter.this.getView();
                    if (authView != null) {
                        authView.updateAuthProgress("实名认证成功");
                    }
                    EventTracker.trackSimpleEvent("11_1003_2");
                }
                // Runs after either branch, so the view gets onAuthSuccess even after the status-2
                // message.
                IdentityAuthContract.IdentityAuthView authView = IdentityAuthPresenter.this.getView();
                if (authView != null) {
                    authView.onAuthSuccess();
                }
            }
        });
    }

    @Override // app.mvp.BasePresenter
    @NotNull
    public IdentityAuthModel createModule() {
        return new IdentityAuthModel();
    }
}
