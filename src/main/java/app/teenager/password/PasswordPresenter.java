/*
 * Sends a password or mode change through HttpManager using the GameApi mutation. On success it
 * first copies the returned account mode into the cached user info in preferences, then lets
 * handleChangeResult pick the follow-up by the same type value. Types 0 and 1 return home and post
 * ModeChangedEvent, type 2 returns to TeenagerActivity, and type 3 reopens the password screen.
 * Failures pass the error message to the attached view.
 */
package app.teenager.password;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.ChangeModeInfoMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.fragment.AccountMode;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;
import com.velvirio.gamecenter.ui.teenager.TeenagerActivity;
import com.velvirio.gamecenter.ui.teenager.TeenagerPasswordActivity;

import com.velvirio.core.mvp.XBasePresenter;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.teenager.mode.ModeChangedEvent;

import com.apollographql.apollo.api.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasswordPresenter extends XBasePresenter<PasswordContract.View2, PasswordModel> implements PasswordContract.Presenter {

    /**
     * Attaches the view as soon as the base presenter exists, before any request can call back
     * into it.
     */
    public PasswordPresenter(@NotNull PasswordContract.View2 view) {
        super();
        attachView(view);
    }


    /**
     * Any type other than 0 to 3 matches no case, so no toast is shown and no screen is started.
     */
    private void handleChangeResult(int type, String password, String newPassword) {
        switch (type) {
            case 0:
                Context context5 = getContext();
                String text_teenager_model_password_close = context5.getResources().getString(R.string.text_teenager_model_password_close);
                ToastUtils2.showToast(text_teenager_model_password_close);
                //模式恢复为普通模式时，发出event 用于更新HomeActivity下的其他公共页面是否刷新
                HomeActivity.startHomeActivity(getContext(), new Intent().putExtra("KEY_TYPE", "KEY_GO_HOME"));
                ModeChangedEvent.COMPANION.postEvent();
                break;
            case 1:
                Context context6 = getContext();
                String text_teenager_model_turn_on = context6.getResources().getString(R.string.text_teenager_model_turn_on);
                ToastUtils2.showToast(text_teenager_model_turn_on);
                // Case 1 repeats case 0's navigation and event post; only the toast text differs.
                HomeActivity.startHomeActivity(getContext(), new Intent().putExtra("KEY_TYPE", "KEY_GO_HOME"));
                ModeChangedEvent.COMPANION.postEvent();
                break;
            case 2:
                Context context7 = getContext();
                String text_teenager_model_password_change = context7.getResources().getString(R.string.text_teenager_model_password_change);
                ToastUtils2.showToast(text_teenager_model_password_change);

                // Unlike cases 0 and 1, no ModeChangedEvent is posted here.
                TeenagerActivity.Companion.start(getContext());
                break;
            // Reopens the password screen with the value 4 and the password that was just sent.
            case 3:
                // mask 8: the last argument takes its default value
                TeenagerPasswordActivity.Launcher.launch(getContext(), 4, password, "");

        }
    }

    /**
     * The cached user info is written before handleChangeResult runs, so the stored account mode
     * is already current when the follow-up screen starts.
     */
    @Override
    public void changePassword(int type, @NotNull final String password, @NotNull final String newPassword) {
        HttpManager.getInstance().execute(GameApi.INSTANCE.changePassword(type, password, newPassword), new ApiObserver<Response<ChangeModeInfoMutation.Data>>() {
            @Override
            public void onSuccess(@Nullable Response<ChangeModeInfoMutation.Data> data) {
                //获取本地用户信息，更新模式信息

                UserInfoBean userInfoBean = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class);
                // If no user info is cached, nothing is stored, but the follow-up step still runs.
                if (userInfoBean != null) {
                    AccountMode accountModeFragment = null;
                    com.velvirio.gamecenter.ui.login.bean.AccountModeBean accountModeBean = null;
                    // Walks the nullable Apollo response chain; a null at any link leaves
                    // accountModeFragment null.
                    if (data != null) {
                        ChangeModeInfoMutation.Data response = data.data();
                        if (response != null) {
                            ChangeModeInfoMutation.ChangeModeInfo changeModeInfo = response.changeModeInfo();
                            if (changeModeInfo != null) {
                                ChangeModeInfoMutation.ChangeModeInfo.Fragments fragments = changeModeInfo.fragments();
                                if (fragments != null) {
                                    accountModeFragment = fragments.accountMode();

                                }
                            }

                        }

                    }
                    if (accountModeFragment != null) {
                        //数据转换
                        Gson gson = new Gson();
                        // Serializes the Apollo fragment and parses it back as the app's bean, so
                        // fields carry over by their serialized names.
                        accountModeBean = gson.fromJson(gson.toJson(accountModeFragment), com.velvirio.gamecenter.ui.login.bean.AccountModeBean.class);
                    }
                    // When the response had no account mode, null is passed here instead of the
                    // previous value being kept.
                    userInfoBean.setAccountMode(accountModeBean);

                    // Writes the whole object back under the same key it was read from.
                    PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", userInfoBean);
                }
                handleChangeResult(type, password, newPassword);


            }

            @Override
            public void onFailure(@Nullable ApiException apiException) {
                // A null exception sends a null message to onError.
                if (getView() != null) {
                    getView().onError(apiException != null ? apiException.errorMessage : null);
                }
            }

            @Override
            public void onComplete() {
            }

        });
    }

    @Override
    @NotNull
    public PasswordModel createModule() {
        return new PasswordModel();
    }
}
