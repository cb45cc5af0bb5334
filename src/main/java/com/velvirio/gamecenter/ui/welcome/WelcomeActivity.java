/*
 * Runs the splash screen, which chooses between first-run consent and a direct login before
 * opening home. Returning users, marked by the KEY_APP_INSTALL preference, log in with the device
 * id, and home is scheduled both by a fixed timer and by onLoginComplete. First-run users see a
 * privacy dialog: agreeing logs in, stores the flag and starts the SDKs a second later, while
 * disagreeing reports an event and ends the process. Push clicks delivered to onMessage store the
 * payload's extra field in preferences.
 */
package com.velvirio.gamecenter.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velvirio.gamecenter.LoginMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.application.App;
import com.velvirio.gamecenter.databinding.ActivityWelcomeBinding;
import com.velvirio.gamecenter.dialog.SimpleDialogKt;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.umeng.message.UmengNotifyClickActivity;

import app.ui.dialog.annotation.ExitAdDialog;
import app.util.DeviceInfo;
import app.util.LogUtil;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.track.EventTracker;
import app.login.mvp2.LoginContract;
import app.login.mvp2.LoginPresenterImpl;
import app.home.video.VideoAutoPlayHelper;

import com.apollographql.apollo.api.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends UmengNotifyClickActivity implements LoginContract.LoginView {
    private static final String TAG = "WelcomeActivity";
    /**
     * Minimum time the splash stays up, counted from when this activity instance was constructed.
     */
    private static final long SPLASH_DURATION_MS = 3000L;

    private ActivityWelcomeBinding binding;

    //计算启动时间
    private long startTime = System.currentTimeMillis();
    private LoginPresenterImpl presenter;

    @Override
    public void showLoading() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
    }

    private void navigateToHomeAfterDelay() {
        long endTime = System.currentTimeMillis();
        // Waits only for what is left of the splash time. Login finishing 1200 ms after startTime
        // waits 1800 ms; one finishing at 3500 ms gives -500, which is clamped to 0.
        long remainTime = SPLASH_DURATION_MS - (endTime - startTime);
        if (remainTime < 0) {
            remainTime = 0;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Whichever scheduled task finishes the activity first makes the later one return
                // here, so home opens only once.
                if (isFinishing()) return;
                HomeActivity.startHomeActivity(WelcomeActivity.this, new Intent());
                WelcomeActivity.this.finish();
            }
        }, remainTime);
    }

    private void initView() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        presenter = new LoginPresenterImpl();
        // The presenter reports back through this view, so it is attached before sendLogin can
        // run.
        presenter.attachView(this);


        boolean isAppInstall = PrefsHelper.getBoolean2("KEY_APP_INSTALL");
        // On first run, home opens only through onLoginComplete after the user agrees, since
        // navigateToHomeDelayed is scheduled only in this branch.
        if (isAppInstall) {
            //第二次进入
            String uuid = DeviceInfo.getDeviceUniqueId();
            sendLogin(uuid);
            // This schedules home after a fixed 3000 ms whatever the login result. onLoginComplete
            // also schedules navigateToHomeAfterDelay; whichever runs first opens home.
            navigateToHomeDelayed();
        } else {
            //第一次进入
            showPrivacyDialog();

        }
        VideoAutoPlayHelper.videoHeight(this);
        EventTracker.trackSimpleEvent("10_1001_2");
    }

    private void navigateToHomeDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Adds 500 ms to the 3000 ms post delay, so this task opens home about 3500 ms
                    // after it is scheduled.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isFinishing()) return;
                HomeActivity.startHomeActivity(WelcomeActivity.this, new Intent());
                WelcomeActivity.this.finish();
            }
        }, SPLASH_DURATION_MS);
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if (intent != null) {
            // The push body is parsed as JSON carrying an extra field; a null or empty body stores
            // nothing.
            String message = intent.getStringExtra("body");
            //消息点击
            LogUtil.logError("111 == " + "点击推送" + " == " + message);
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    JSONObject extraJsonObject = new JSONObject(jsonObject.toString());
                    // getString throws JSONException when extra is missing; it is caught, so no
                    // push data is stored in that case.
                    String extra = extraJsonObject.getString("extra");
                    PrefsHelper.putString2("KEY_PUSH_DATA", extra);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }

    }


    @Override
    public void showError(String message) {
        ToastUtils2.showTransparentGrayToast(message);
    }

    /**
     * 执行登录
     */
    private void sendLogin(String uuid) {
        LogUtil.logInfoWithTag(TAG, "sendLogin==");
        presenter.requestLogin(uuid);
    }

    @Override
    public void showLoginResult(Response<LoginMutation.Data> response) {
        LogUtil.logInfoWithTag(TAG, "showWelcome==" + response);
        if (response != null) {
            response.data();
        }
    }

    @Override
    public void onLoginComplete() {
        LogUtil.logInfoWithTag(TAG, "welcomeComplete==");
        navigateToHomeAfterDelay();
    }

    /**
     * 显示首次进入的弹窗
     */
    private void showPrivacyDialog() {
        final ExitAdDialog exitAdDialog = SimpleDialogKt.createPrivacyDialog(this);
        exitAdDialog.showDialog();
        // Both buttons are wired after showDialog, and each handler receives the dialog so it can
        // close it.
        exitAdDialog.setViewClickListener(R.id.tv_agree, (view) -> onAgreeClick(exitAdDialog, view));
        exitAdDialog.setViewClickListener(R.id.tv_disagree, (view) -> onDisagreeClick(exitAdDialog, view));
    }

    private void onAgreeClick(ExitAdDialog exitAdDialog, View view) {
        String uuid = DeviceInfo.getDeviceUniqueId();
        sendLogin(uuid);
        // Writing the flag makes the next launch take the returning-user branch in initView.
        PrefsHelper.putBoolean2("KEY_APP_INSTALL", true);
        // SDK setup runs one second after consent, through a handler on this activity's thread.
        new Handler().postDelayed(App::initSdks, 1000);
        EventTracker.trackNamedEvent("10_1003_2", "StartPage_PerInfPro_approver");
        exitAdDialog.dismiss();
    }

    private void onDisagreeClick(ExitAdDialog exitAdDialog, View view) {
        reportDisagree(exitAdDialog);
    }

    private void reportDisagree(ExitAdDialog exitAdDialog) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "StartPage_PerInfPro_disagree");
        // Both callbacks exit, so the process ends whether or not the event was delivered, but
        // only after the tracker calls back.
        EventTracker.trackEventInternal("10_1002_2", params, new EventTracker.TrackCallback() {
            @Override
            public void onFailure() {
                exitApp(WelcomeActivity.this, exitAdDialog);
            }

            @Override
            public void success() {
                exitApp(WelcomeActivity.this, exitAdDialog);
            }
        });
    }

    public static void exitApp(WelcomeActivity welcomeActivity, ExitAdDialog exitAdDialog) {
        welcomeActivity.dismissAndExit(exitAdDialog);
    }

    private void dismissAndExit(ExitAdDialog exitAdDialog) {
        // The dialog is dismissed before System.exit(0) stops the whole process.
        exitAdDialog.dismissDialog();
        System.exit(0);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the view's context.
        return this;
    }

    @Override
    public void showEmpty(Object data) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void hideLoading() {

    }
}
