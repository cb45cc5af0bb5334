/*
 * Builds the settings screen: a list of rows that open account, storage, agreement, privacy and
 * about screens, plus a logout entry and a version check. The version row asks UpdatePresenter for
 * versions, and the answer comes back through onVersionsLoaded or onVersionsError. A newer version
 * opens the update dialog, and confirming it starts DownloadService. The download callbacks then
 * drive two shared dialogs, versionDialog and processDialog, through helpers that post their work
 * to the UI thread. Logout goes through LoginPresenterImpl, which reports back through success().
 */
package com.velvirio.gamecenter.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetVersionsQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivitySettingBinding;
import com.velvirio.gamecenter.downloader.DownloadService;
import com.velvirio.gamecenter.ui.login.SignInActivity;
import com.velvirio.gamecenter.ui.setting.about.AboutActivity;
import com.velvirio.gamecenter.ui.setting.user.PrivacyWebviewActivity;
import com.velvirio.gamecenter.ui.update.bean.VersionBean;

import app.download.listener.DownloadCallback;
import app.login.mvp.LoginContract;
import app.login.mvp.LoginPresenterImpl;
import com.velvirio.gamecenter.manager.UserManager;
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent;
import com.velvirio.gamecenter.ui.security.AccountSecurityActivity;
import app.helper.UpdateProgressDialog;
import app.helper.VersionDialogs;
import app.update.version.UpdateContract;
import app.update.version.UpdatePresenter;
import app.util.LogUtil;
import app.util.ToastUtils2;
import com.apollographql.apollo.api.Response;

/**
 * Acts as the view for two presenters: UpdatePresenter calls the version methods, and the
 * LoginPresenterImpl created on a logout click calls success(). The other view methods are left
 * empty.
 */
public class SettingActivity extends BaseActivity implements UpdateContract.View2, LoginContract.LoginView {

    private static final String TAG = "SettingActivity";


    public ActivitySettingBinding binding;
    /**
     * Stays null until the end of initData, which is why the version row checks it before use.
     */
    private UpdatePresenter presenter;

    /**
     * The last version converted from the server, kept so that checkForceUpgrade can offer it
     * again after a failed download.
     */
    private VersionBean versionBean;
    /**
     * Built on the first showUpdate call and reused after that, so its listener keeps the bean it
     * was built with.
     */
    private Dialog versionDialog;
    /**
     * Replaced with a new instance each time a download is confirmed in the update dialog.
     */
    private UpdateProgressDialog processDialog;

    public static void startSettingActivity(Context activity){
        LogUtil.logInfoWithTag(TAG,"startSettingActivity==");
        Intent intent = new Intent(activity,SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean useCustomContentView(){
        // initData dereferences binding, so it relies on this assignment having already run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showEmpty(Object msg) {

    }

    @Override
    public void onError(String msg) {

    }

    /** Logged out: back to the device's guest user. */
    @Override
    public void success() {
        LoginEvent.Companion.post();
        finish();
    }

    @Override
    public void onCodeSent() {
    }

    @Override
    public void onLoginError() {
    }


    /**
     * These helpers post their dialog work through runOnUiThread, so the download callbacks can
     * call them whatever thread delivers them.
     */
    private void closeProcessDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (processDialog != null) {
                    LogUtil.logInfo("closeProcessDialog==");
                    processDialog.dismiss2();
                }
            }
        });
    }

    /**
     * The dialog is dismissed only when it exists and is showing. Otherwise the helper does
     * nothing.
     */
    private void dismissVersionDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (versionDialog != null && versionDialog.isShowing()) {
                    LogUtil.logInfo("closeProcessDialog==");
                    versionDialog.dismiss();
                }
            }
        });
    }

    /**
     * Takes whole percentages: onProgress truncates the float first, so 42.7 arrives here as 42.
     */
    private void showProgress(final int process) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (processDialog != null) {
                    processDialog.setProgress(process);
                }
            }
        });
    }

    /**
     * The update dialog is reopened only for a forced upgrade. After a failed optional download,
     * both dialogs stay closed.
     */
    private void checkForceUpgrade() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (versionBean != null && versionBean.needForceUpgrade) {
                    showUpdate(versionBean);
                }
            }
        });
    }

    /**
     * Shows the update dialog for a version. Confirming it starts the download, and the download's
     * callbacks move the progress dialog and version dialog through their states.
     */
    private void showUpdate(VersionBean bean) {
        LogUtil.logInfo("showUpdate==" + bean);
        // A download that has already reported nonzero progress blocks the dialog from
        // reappearing, so a running download isn't offered a second time.
        if (processDialog != null && processDialog.isShowing()) {
            if (processDialog.getProgress() != 0) {
                LogUtil.logInfo("showUpdate==getProcess==" + processDialog.getProgress());
                return;
            }
        }
        if (versionDialog == null) {
            versionDialog = VersionDialogs.showUpdateDialog(getContext(), bean, new VersionDialogs.DialogActionListener() {
                @Override
                public void onDialogAction(int which, int action, RelativeLayout checkLayout) {
                    LogUtil.logInfo("showVersion==which==" + which + "==position==" + action);
                    // Only action 1 starts a download. Any other action returns without doing
                    // anything here.
                    if (action == 1) {
                        // download type: 2 for a forced upgrade, 1 otherwise
                        final int type = bean.needForceUpgrade ? 2 : 1;
                        // The new progress dialog is not shown yet. The first onProgress callback
                        // shows it.
                        processDialog = new UpdateProgressDialog(getContext(), bean);
                        LogUtil.logInfo("versionDialog==SURE" + type);
                        // The callbacks close the progress dialog on onStart, onFailed and
                        // onInstalled. onInstalled also dismisses the version dialog.
                        DownloadService.startUpdateDownload(getContext(), bean.apkUrl, "Demo App", type, new DownloadCallback() {
                            @Override
                            public void onStart(String serviceName, String content) {
                                LogUtil.logInfo("onDownloadFinished==");
                                closeProcessDialog();
                            }

                            @Override
                            public void onPause(String serviceName, String content) {
                                LogUtil.logInfo("onDownloadStart==");
                            }

                            @Override
                            public void onFailed(String serviceName, String content) {
                                LogUtil.logInfo("onDownloadFailed==");
                                closeProcessDialog();
                                // For a forced upgrade, a failed download puts the update dialog
                                // back on screen.
                                checkForceUpgrade();
                            }

                            @Override
                            public void onProgress(String filePath, float progress) {
                                LogUtil.logInfo("onDownloadProgress==progress==" + progress);
                                // show() is called on every progress report. showProgress then
                                // updates the bar on the UI thread.
                                processDialog.show();
                                showProgress((int) progress);
                            }

                            @Override
                            public void onInstalled(String serviceName, String content) {
                                LogUtil.logInfo("onInstalled==");
                                closeProcessDialog();
                                dismissVersionDialog();
                            }
                        });
                        // The version dialog is cancelled right after the download starts, leaving
                        // only the progress dialog to appear.
                        versionDialog.cancel();
                    }
                }
            });
        }
        // This runs on every call, whether the dialog was just built or is being reused.
        versionDialog.show();
        LogUtil.logInfo("showUpdate==show");
        // A progress dialog still showing here must be at 0, because nonzero progress returned
        // early above. It is dismissed so that only the version dialog remains.
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss2();
        }
    }


    @Override
    public void onVersionsComplete() {

    }




    @Override
    public void onVersionsLoaded(Response<GetVersionsQuery.Data> response) {
        // response.data() is dereferenced without a check. A null versions field means there is no
        // newer version.
        GetVersionsQuery.Versions version = response.data().versions();
        LogUtil.logInfo("showVersion==" + version);
        if (version == null) {
            ToastUtils2.showVersionToast("当前已是最新版本了");
            return;
        }
        // The bean is stored before it is shown, so that checkForceUpgrade can use it later.
        versionBean = VersionBean.changeToVersionBean(version);
        showUpdate(versionBean);
    }

    @Override
    public void onVersionsError(ApiException error) {
        LogUtil.logInfo("showVersionFailed==" + error);
        // An error with code 200 gets the same up-to-date toast as a null version. Every other
        // code shows the error's own message.
        if(error.code == 200){
            ToastUtils2.showVersionToast("当前已是最新版本了");
        }else{
            ToastUtils2.showVersionToast(error.errorMessage);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }



    @Override
    public void initData() {
        // Wires every settings row and creates the presenter. All listeners are set here once, so
        // this relies on binding being set.
        LogUtil.logInfoWithTag(TAG,"initListener=="+binding.accountLayout);
        binding.accountLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemAccountCl==");
                // The login state is read at click time. A logged-in user goes to account
                // security; anyone else goes to sign-in.
                if (UserManager.INSTANCE.isLogin()) {
                    AccountSecurityActivity.Companion.start(SettingActivity.this);
                } else {
                    SignInActivity.startSignInActivity(SettingActivity.this);
                }
            }
        });
        binding.accountTitle.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemAccountTitle==");
            }
        });
        View logout = findViewById(R.id.tv_logout);
        // Visibility is decided only here, so it reflects the login state when initData ran.
        logout.setVisibility(UserManager.INSTANCE.isLogin() ? View.VISIBLE : View.GONE);
        // A fresh presenter is made per click with this activity as its view. A successful logout
        // lands in success().
        logout.setOnClickListener(v -> new LoginPresenterImpl(this).logout());
        binding.spaceLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemSpaceCl==");
                com.velvirio.gamecenter.ui.storageSpace.StorageSpaceActivity.start(SettingActivity.this);
            }
        });
        binding.agreementLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemAgreementCl==");
                PrivacyWebviewActivity.goWebView(SettingActivity.this,"https://m.app.example/agreement/userAgreement.html","用户协议");
            }
        });
        binding.privacyLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PrivacyWebviewActivity.goWebView(SettingActivity.this,"https://m.app.example/agreement/privacyPolicy.html","隐私协议");
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemPrivacyCl==");
            }
        });
        binding.aboutLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemAboutCl==");
                AboutActivity.startAboutActivity(SettingActivity.this);
            }
        });
        binding.versionLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(TAG,"initListener====settingItemVersionCl==");
                if (presenter!=null){
                    presenter.fetchVersions();
                }
            }
        });
        binding.titleBar.bindActivity(this);
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created last. Its results return asynchronously through onVersionsLoaded and
        // onVersionsError.
        presenter = new UpdatePresenter(this);
    }
}
