package app.login.mvp;

import com.velvirio.gamecenter.manager.UserManager;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.helper.DeviceRegistrar;
import com.velvirio.core.mvp.XBasePresenter;
import app.track.EventTracker;
import app.util.DeviceInfo;
import app.util.LogUtil;
import app.util.PrefsHelper;

import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.LoginMutation;
import com.velvirio.gamecenter.LogoutMutation;
import com.velvirio.gamecenter.SendVerificationMutation;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.LoginType;
import com.reyun.tracking.sdk.Tracking;

import com.apollographql.apollo.api.Response;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u000f\u0012\u0006\u0010\u0014\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u000f\u0010\u0005\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ'\u0010\u0010\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0017", d2 = {"Le/s/b/i/l/c/c;", "Le/s/a/i/a;", "Le/s/b/i/l/c/a$c;", "Le/s/b/i/l/c/b;", "Le/s/b/i/l/c/a$b;", "i0", "()Le/s/b/i/l/c/b;", "", "phoneNumber", "Lj/u1;", "w", "(Ljava/lang/String;)V", "", "type", "phone", "code", "M", "(ILjava/lang/String;Ljava/lang/String;)V", "y", "()V", "view", "<init>", "(Le/s/b/i/l/c/a$c;)V", "app_release"}, k = 1, mv = {1, 4, 2})
public final class LoginPresenterImpl extends XBasePresenter<LoginContract.LoginView, LoginModel> implements LoginContract.LoginPresenter {

    public LoginPresenterImpl(@NotNull LoginContract.LoginView view) {
        attachView(view);
    }

    @Override
    public void sendCode(@NotNull String phoneNumber) {
        LoginContract.LoginView view = getView();
        if (view != null) {
            view.showLoading();
        }
        HttpManager.getInstance().execute(GameApi.INSTANCE.sendVerification(phoneNumber),
                new ApiObserver<Response<SendVerificationMutation.Data>>() {
            @Override
            public void onSuccess(@Nullable Response<SendVerificationMutation.Data> response) {
                Intrinsics.checkNotNull(response);
                LogUtil.d("VCode", "onNext==" + response.data());
                LogUtil.d("VCode", "onNext==isSuccess(response)==" + hasData(response));
                LoginContract.LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                LoginContract.LoginView loginView = LoginPresenterImpl.this.getView();
                if (loginView != null) {
                    loginView.onCodeSent();
                }
            }

            @Override
            public void onFailure(@Nullable ApiException exception) {
                LoginContract.LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.onError(exception != null ? exception.errorMessage : null);
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void loginWithPhone(int type, @NotNull String phone, @NotNull String code) {
        LoginContract.LoginView view = getView();
        if (view != null) {
            view.showLoading();
        }
        HttpManager.getInstance()
                .execute(GameApi.INSTANCE.login(LoginType.PHONE, DeviceInfo.getDeviceIdCached(), phone, code),
                new ApiObserver<Response<LoginMutation.Data>>() {
            @Override
            public void onSuccess(@Nullable Response<LoginMutation.Data> response) {
                Map<String, Object> extensions;
                Object tokenValue;
                if (response != null && (extensions = response.extensions()) != null) {
                    tokenValue = extensions.get("token");
                } else {
                    tokenValue = null;
                }
                String token = (String) tokenValue;
                HttpManager.setToken(token);
                PrefsHelper.putString("KEY_SP_ACCOUNT_TOKEN", token);
                PrefsHelper.putInt("KEY_LOGIN", 1);
                String maskedToken = token != null ? "***" : null;
                LogUtil.e("TAG", "doNext==token==" + maskedToken + "==spToken==" + maskedToken);
                LoginMutation.Data data;
                LoginMutation.Login login;
                LoginMutation.Login.Fragments fragments;
                UserInfo info;
                if (response != null && (data = response.data()) != null && (login = data.login()) != null
                        && (fragments = login.fragments()) != null) {
                    info = fragments.userInfo();
                } else {
                    info = null;
                }
                UserManager.INSTANCE.setUserInfo(info);
                Boolean isNewUser = info != null ? info.isNewUser() : null;
                if (Intrinsics.areEqual(isNewUser, Boolean.TRUE)) {
                    Tracking.setRegisterWithAccountID(String.valueOf(info.id()));
                } else {
                    Tracking.setLoginSuccessBusiness(String.valueOf(info != null ? Integer.valueOf(info.id()) : null));
                }
                DeviceRegistrar.INSTANCE.register(LoginPresenterImpl.this.getContext());
                EventTracker.trackEventWithParams("8_1002_2",
                        MapsKt.hashMapOf(TuplesKt.to("\u767b\u5f55\u7c7b\u578b", 0),
                        TuplesKt.to("\u6ce8\u518c\u72b6\u6001", Intrinsics.areEqual(info != null ? info.isNewUser() : null, Boolean.TRUE) ? 1 : 0)));
                LoginContract.LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                LoginContract.LoginView loginView = LoginPresenterImpl.this.getView();
                if (loginView != null) {
                    loginView.success();
                }
            }

            @Override
            public void onFailure(@Nullable ApiException exception) {
                LoginContract.LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.onError(exception != null ? exception.errorMessage : null);
                }
                LoginContract.LoginView loadingView = LoginPresenterImpl.this.getView();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                LoginContract.LoginView loginView = LoginPresenterImpl.this.getView();
                if (loginView != null) {
                    loginView.onLoginError();
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    @NotNull
    @Override
    public LoginModel createModule() {
        return new LoginModel();
    }

    @Override
    public void logout() {
        LoginContract.LoginView view = getView();
        if (view != null) {
            view.showLoading();
        }
        HttpManager.getInstance().execute(GameApi.INSTANCE.logout(), new ApiObserver<Response<LogoutMutation.Data>>() {
            @Override
            public void onSuccess(@Nullable Response<LogoutMutation.Data> response) {
                UserInfo info = null;
                Map<String, Object> extensions;
                Object tokenValue;
                if (response != null && (extensions = response.extensions()) != null) {
                    tokenValue = extensions.get("token");
                } else {
                    tokenValue = null;
                }
                String token = (String) tokenValue;
                HttpManager.setToken(token);
                PrefsHelper.putString("KEY_SP_ACCOUNT_TOKEN", token);
                PrefsHelper.putInt("KEY_LOGIN", 0);
                String maskedToken = token != null ? "***" : null;
                LogUtil.e("TAG", "\u9000\u51fa\u767b\u5f55 == doNext==token==" + maskedToken + "==spToken==" + maskedToken);
                UserManager userManager = UserManager.INSTANCE;
                if (response != null) {
                    LogoutMutation.Data data = response.data();
                    if (data != null) {
                        LogoutMutation.Logout logout = data.logout();
                        if (logout != null) {
                            LogoutMutation.Logout.Fragments fragments = logout.fragments();
                            if (fragments != null) {
                                info = fragments.userInfo();
                            }
                        }
                    }
                }
                userManager.setUserInfo(info);
                DeviceRegistrar.INSTANCE.register(LoginPresenterImpl.this.getContext());
                LoginContract.LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                LoginContract.LoginView loginView = LoginPresenterImpl.this.getView();
                if (loginView != null) {
                    loginView.success();
                }
            }

            @Override
            public void onFailure(@Nullable ApiException exception) {
                LoginContract.LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.onError(exception != null ? exception.errorMessage : null);
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {}
        });
    }
}
