/*
 * Hosts the five bottom-tab fragments and runs startup work: init registers for events, asks for
 * phone-state permission, fetches an advertised game, schedules a notice dialog, builds the
 * fragments, wires the tab buttons and opens home or the tab named by a KEY_TYPE extra. Tab
 * changes go through changeFragment, which turns a tab id into an index into fragments and passes
 * that fragment to switchFragment, which hides the old one and records currentFragment. The
 * version fetch fills latestVersion, which drives the update dialog; onResume and download
 * failures reopen it only for a forced upgrade. Push payloads arrive as events or from preferences
 * on resume and open a web page or a game's details. The back key shows an exit ad dialog or uses
 * a timer to choose between finishing and a toast.
 */
package com.velvirio.gamecenter.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.bean.MessageBean;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.AdvertisementQuery;
import com.velvirio.gamecenter.GetVersionsQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityMainBinding;
import com.velvirio.gamecenter.dialog.NoticeDialog;
import com.velvirio.gamecenter.dialog.SimpleDialogKt;
import com.velvirio.gamecenter.dialog.TeenagerDialog;
import com.velvirio.gamecenter.downloader.DownloadService;
import com.velvirio.gamecenter.ui.banner.bean.BannerBean;
import com.velvirio.gamecenter.ui.discover.DiscoveryFragment;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;
import com.velvirio.gamecenter.ui.main.NewMainFragment;
import com.velvirio.gamecenter.ui.mine.MeFragment;
import com.velvirio.gamecenter.ui.rank.RankFragment;
import com.velvirio.gamecenter.ui.update.bean.VersionBean;
import com.velvirio.gamecenter.ui.video.VideoFragment;
import com.velvirio.gamecenter.ui.web.WebActivity;
import com.umeng.message.PushAgent;
import com.xm.xmlog.XMLogManager;

import app.ui.dialog.annotation.ExitAdDialog;
import app.util.GsonUtils;
import app.util.LogUtil;
import app.util.PrefsHelper;
import com.velvirio.core.utils.ProjectUtils;
import app.util.ToastUtils2;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.download.listener.DownloadCallback;
import app.helper.CountDownTimer2;
import app.helper.UpdateProgressDialog;
import app.helper.VersionDialogs;
import app.download.dialog.AdManager;
import app.center.game.manager.AppConfig;
import app.center.game.push.PushEvent;
import app.track.EventTracker;
import app.mine.UserInfoContract;
import app.mine.UserInfoPresenterImpl;
import app.update.event.UpdateEvent;
import app.update.version.UpdateContract;
import app.update.version.UpdatePresenter;
import app.util.GameCenterChannel;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both the update presenter and the user info presenter; only the version
 * callbacks do work, the rest are empty.
 */
public class HomeActivity extends BaseActivity implements UpdateContract.View2, UserInfoContract.UserInfoView {
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Tab ids for changeFragment; they follow the order of createFragments, so each id is also an
     * index into fragments.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_DISCOVER = 1;
    private static final int TAB_VIDEO = 2;
    private static final int TAB_RANK = 3;
    private static final int TAB_MINE = 4;
    /**
     * Static, so shared by every instance; init replaces it with a new 1000 ms timer and onKeyDown
     * reads it.
     */
    public static CountDownTimer2 backPressTimer = null;
    /**
     * Static index of the fragment last chosen by changeFragment, readable outside this class; 0
     * to 4 for ids 0 to 5.
     */
    public static int currentTab = 0;
    private static final int TAB_HOME_INDEX = 0;

    /**
     * Set to true by changeFragment for any tab other than home; nothing in this class resets it.
     */
    private boolean hasSwitchedTab = false; //判断是否发生过Tab切换

    private ActivityMainBinding binding;
    private UpdatePresenter versionPresenter;
    /**
     * Built once by the first showUpdateDialog call and reused later, so its listener keeps the
     * version passed on that first call.
     */
    private Dialog updateDialog;
    /**
     * Replaced with a new dialog each time the user starts a download.
     */
    private UpdateProgressDialog processDialog;
    /**
     * Null until onVersionsLoaded receives non-null versions; its needForceUpgrade flag decides
     * what onResume, download failures and UpdateEvent do.
     */
    private VersionBean latestVersion;
    /**
     * Built once in init; a tab id is its index.
     */
    private List<Fragment> fragments;

    /**
     * Reuses the caller's intent so its extras, such as KEY_TYPE, reach this activity; with
     * CLEAR_TOP and SINGLE_TOP an existing instance at the top gets onNewIntent instead of a
     * second instance being created.
     */
    public static void startHomeActivity(Context context, Intent intent) {
        LogUtil.logInfoWithTag(TAG, "startHomeActivity==");
        intent.setClass(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    public boolean useCustomContentView() {
        // Inflates through data binding and returns true to report that the content view was set
        // here; binding must exist before initView and switchTabByKey use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }


    /**
     * The fragment now visible in the home frame; switchFragment compares by identity against it
     * to skip repeat switches.
     */
    public Fragment currentFragment;

    /**
     * The order must match the TAB_ constants, because changeFragment reads this list by tab id.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(NewMainFragment.newInstance());
        fragmentList.add(DiscoveryFragment.newInstance());
        fragmentList.add(VideoFragment.newInstance());
        fragmentList.add(RankFragment.newInstance());
        fragmentList.add(MeFragment.Companion.create());
        return fragmentList;
    }


    @Override
    public void init() {
        //注册eventbus
        registerEventBus();
        PushAgent.getInstance(this).onAppStart();
        requestPhonePermission();
        loadAdvertisement();
        checkNotificationPermission();
        backPressTimer = new CountDownTimer2(1000L);
        applyStatusBarStyle(false, R.color.white, true);
        // Fragments are built before changeFragment, which reads them by index, and before any tab
        // button can be tapped.
        fragments = createFragments();
        initView();
        changeFragment(TAB_HOME);
        // A KEY_TYPE extra on the launching intent replaces the default home tab; keys that
        // switchTabByKey does not know leave home shown.
        String keyType = getIntent().getStringExtra("KEY_TYPE");
        if (!TextUtils.isEmpty(keyType)) switchTabByKey(keyType);
        AppConfig.INSTANCE.init(this);
        // The result comes back through onVersionsLoaded or onVersionsError.
        versionPresenter = new UpdatePresenter(this);
        versionPresenter.fetchVersions();

        mainPresenter = new UserInfoPresenterImpl(this);
        mainPresenter.loadMeInfo();


    }


    /**
     * Reads a game id that depends on the channel; when one is found, fetches the advertised game,
     * copies its fields into a GameBean and queues it on AdManager, which is then asked to show
     * from this activity. Failures, null responses and missing games are dropped without notice.
     */
    private void loadAdvertisement() {
        String gameId;
        String channel = GameCenterChannel.INSTANCE.getChannel(getApplicationContext());
        // For this one channel value the id comes from the channel SDK; every other channel reads
        // the gameId entry from the app's metadata.
        if (TextUtils.equals("toutiao", channel)) {
            gameId = com.bytedance.hume.readapk.HumeSDK.getChannel(getApplicationContext());
        } else {
            gameId = GameCenterChannel.INSTANCE.getMetaData(getApplicationContext(), "gameId");
        }
        // Only null and empty ids are skipped; a non-numeric id makes Integer.parseInt throw
        // NumberFormatException before any request is sent.
        if (!TextUtils.isEmpty(gameId) && gameId != null) {
            HttpManager.getInstance().execute(GameApi.INSTANCE.getAdvertisement(Integer.parseInt(gameId)),
                    new ApiObserver<Response<AdvertisementQuery.Data>>() {
                        @Override
                        public void onSuccess(Response<AdvertisementQuery.Data> data) {
                            if (data != null) {
                                AdvertisementQuery.Data advertisementData = data.data();
                                if (advertisementData != null) {
                                    AdvertisementQuery.AdvertiseGame advertiseGame = advertisementData.advertiseGame();
                                    if (advertiseGame != null) {
                                        GameBean gameBean = new GameBean();
                                        gameBean.setId(advertiseGame.id());
                                        gameBean.setName(advertiseGame.name());
                                        gameBean.setSubtitle(advertiseGame.subtitle());
                                        gameBean.setIcon(advertiseGame.icon());
                                        gameBean.setPackageName(advertiseGame.packageName());
                                        gameBean.setApp(GsonUtils.convert(advertiseGame.app(), GameBean.AppApk.class));
                                        gameBean.setAdvertisementGone(true);
                                        AdManager.INSTANCE.enqueueGame(gameBean);
                                        AdManager.INSTANCE.pollAndShow(HomeActivity.this);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }


    /**
     * Only when the permission check fails and only in the main process, a NoticeDialog is posted
     * 3000 ms later on a Handler bound to the current thread's looper.
     */
    private void checkNotificationPermission() {
        if (!XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
            if (ProjectUtils.INSTANCE.isMainProcess(this)) {
                new Handler().postDelayed(() -> showNoticeDialog(), 3000L);
            }
        }
    }


    /**
     * 申请读取手机状态权限
     */
    private void requestPhonePermission() {
        // Both outcomes go to handlePhonePermission; the library's own flags are not passed on,
        // and the boolean there says only which callback fired.
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        handlePhonePermission(permissions, true);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        handlePhonePermission(permissions, false);
                    }
                });
    }


    /**
     * For each entry equal to READ_PHONE_STATE, tells the log manager only when granted, while app
     * start is reported whether granted or denied; a null or empty list reports nothing.
     */
    private void handlePhonePermission(List<String> permissions, boolean allGranted) {
        if (permissions != null && permissions.size() > 0) {
            for (int index = 0; index < permissions.size(); index++) {
                if (TextUtils.equals("android.permission.READ_PHONE_STATE", permissions.get(index))) {
                    if (allGranted) {
                        XMLogManager.getInstance().onReadPhoneStatePermissionGranted();
                    }
                    EventTracker.reportAppStart();
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        // exitAdDialog exists only after a back press has shown it, so only then is the immersion
        // bar state tied to it released.
        super.onDestroy();
        if (exitAdDialog != null) {
            ImmersionBar.destroy(HomeActivity.this, exitAdDialog);
        }
    }


    private UserInfoPresenterImpl mainPresenter;


    @Override
    public void initData() {
        checkTeenagerMode();
    }

    /**
     * Reads the cached user info from preferences and shows TeenagerDialog only when the info, its
     * account mode and a true showTips are all present.
     */
    private void checkTeenagerMode() {
        UserInfoBean userInfoBean = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class);
        if (userInfoBean != null) {
            if (userInfoBean.getAccountMode() != null) {
                if (userInfoBean.getAccountMode().getShowTips()) {
                    new TeenagerDialog().show(getSupportFragmentManager(), "TeenagerDialog");
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateEvent updateEvent) {
        LogUtil.logInfo("onEvent==UpdateEvent==" + updateEvent.toString());
        if (updateEvent != null) {
            if (versionPresenter != null && latestVersion != null) {
                if (!latestVersion.needForceUpgrade) {
                    versionPresenter.fetchVersions();
                }
            }
        }
    }

    /**
     * These accessors let the Runnables and download callbacks read the field as it is when they
     * run, not when they were created.
     */
    private UpdateProgressDialog getProcessDialog() {
        return this.processDialog;
    }

    private UpdateProgressDialog setProcessDialog(UpdateProgressDialog processDialog) {
        this.processDialog = processDialog;
        return this.processDialog;
    }

    private Dialog getUpdateDialog() {
        return this.updateDialog;
    }

    private VersionBean getLatestVersion() {
        return this.latestVersion;
    }

    /**
     * Posts to the UI thread so download callbacks can call it from any thread; when no progress
     * dialog exists the value is dropped.
     */
    private void updateDownloadProgress(final int process) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getProcessDialog() != null) {
                    getProcessDialog().setProgress(process);
                }
            }
        });
    }

    private void closeProcessDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getProcessDialog() != null) {
                    LogUtil.logInfo("closeProcessDialog==");
                    getProcessDialog().dismiss2();
                }
            }
        });
    }

    /**
     * Closes the update dialog only if it is showing; it logs under the same tag as
     * closeProcessDialog.
     */
    private void dismissUpdateDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getUpdateDialog() != null && getUpdateDialog().isShowing()) {
                    LogUtil.logInfo("closeProcessDialog==");
                    getUpdateDialog().dismiss();
                }
            }
        });
    }

    /**
     * After a failed download, offers the update dialog again only for a forced upgrade; an
     * optional upgrade stays dismissed.
     */
    private void showUpgradeAfterFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getLatestVersion() != null && getLatestVersion().needForceUpgrade) {
                    showUpdateDialog(getLatestVersion());
                }
            }
        });
    }

    /**
     * Returns early while a visible progress dialog shows nonzero progress, so a running download
     * is not interrupted; otherwise shows the update dialog, creating it on first use, and closes
     * any progress dialog still visible.
     */
    private void showUpdateDialog(VersionBean version) {
        LogUtil.logInfo("showUpdate==" + version);
        if (processDialog != null && processDialog.isShowing() && processDialog.getProgress() != 0) {
            LogUtil.logInfo("showUpdate==getProcess==" + processDialog.getProgress());
            return;
        }
        if (updateDialog == null) { //弹出版本更新对话框
            updateDialog = VersionDialogs.showUpdateDialog(getContext(), version, new VersionDialogs.DialogActionListener() {
                @Override
                public void onDialogAction(int which, int position, RelativeLayout adLayout) {
                    LogUtil.logInfo("showVersion==" + "which==" + which + "==position==" + position);
                    // Any other position leaves the dialog alone.
                    if (position == 1) { //启动下载逻辑
                        // updateType is 1 for an optional upgrade and 2 for a forced one;
                        // DownloadService receives it with the apk url.
                        int updateType = 1;
                        if (version.needForceUpgrade) {
                            updateType = 2;
                        }
                        // A new progress dialog replaces any earlier one and is shown before the
                        // download service is started.
                        setProcessDialog(new UpdateProgressDialog(getContext(), version));
                        getProcessDialog().show();
                        DownloadService.startUpdateDownload(getContext(), version.apkUrl, "Ohhh星球", updateType,
                                new DownloadCallback() {
                                    @Override
                                    public void onStart(String url, String fileName) {
                                        LogUtil.logInfo("onDownloadFinished==");
                                        closeProcessDialog();
                                    }

                                    @Override
                                    public void onPause(String url, String fileName) {
                                        LogUtil.logInfo("onDownloadStart==");
                                    }

                                    @Override
                                    public void onFailed(String url, String fileName) {
                                        //下载失败
                                        LogUtil.logInfo("onDownloadFailed==");
                                        closeProcessDialog();
                                        showUpgradeAfterFailure();
                                    }

                                    @Override
                                    public void onProgress(String url, float progress) {
                                        //下载进度
                                        updateDownloadProgress(((int) progress));
                                    }

                                    @Override
                                    public void onInstalled(String url, String fileName) {
                                        //安装成功
                                        LogUtil.logInfo("onInstalled==");
                                        closeProcessDialog();
                                        dismissUpdateDialog();
                                    }
                                });


                        // The update dialog is cancelled once the download has been started; for a
                        // forced upgrade, a later failure or onResume shows it again.
                        getUpdateDialog().cancel();
                    }
                }
            });
        }
        // Runs both when the dialog was just created and when it is reused.
        updateDialog.show();
        LogUtil.logInfo("showUpdate==show");
        // Given the early return above, a progress dialog still showing here is at zero progress
        // and is closed.
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss2();
        }
    }

    @Override
    public void onVersionsLoaded(Response<GetVersionsQuery.Data> response) {
        GetVersionsQuery.Data data = response.data();
        GetVersionsQuery.Versions versions = data.versions();
        LogUtil.logInfo("showVersion==" + versions);
        if (versions == null) return;
        // Stored before showing so onResume, UpdateEvent and failure handling can use it later.
        latestVersion = VersionBean.changeToVersionBean(versions);
        showUpdateDialog(latestVersion);
    }

    @Override
    public void onVersionsError(ApiException e) {
        // Errors are only logged; latestVersion keeps its previous value.
        LogUtil.logInfo("showVersionFailed==" + e);
    }

    @Override
    public void onVersionsComplete() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUpdateError(String message) {

    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void onUserInfoRefreshed() {

    }

    /**
     * Returns the activity itself, which is the context for the dialogs and the download service.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showEmpty(Object type) {

    }

    @Override
    public void onError(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent pushEvent) {
        if (pushEvent != null) {
            String data = pushEvent.getData();
            handlePushData(data);
        }

    }

    /**
     * Parses a JSON push payload into MessageBean; type 100 opens its url in WebActivity, type 101
     * opens GameDetailsActivity with its game id, and any other type does nothing.
     */
    private void handlePushData(String data) {
        if (!TextUtils.isEmpty(data)) {
            MessageBean messageBean = GsonUtils.fromJson2(data, MessageBean.class);
            if (messageBean != null) {
                if (messageBean.getType() != null && messageBean.getData() != null) {
                    // getType was checked for null above, so unboxing it here cannot throw.
                    int type = messageBean.getType();
                    switch (type) {
                        case 100:
                            WebActivity.launcher.start(this, messageBean.getData().getUrl());
                            break;
                        case 101:
                            GameDetailsActivity.launcher.start(this, messageBean.getData().getGameId());
                            break;
                    }
                }
            }
            // Runs for any non-empty data, even when parsing failed or the type was unknown, so
            // onResume does not handle the same stored payload again.
            PrefsHelper.remove("KEY_PUSH_DATA");
        }

    }


    private void showFragment(Fragment fragment) {
        switchFragment(R.id.home_frame_layout, fragment);
    }

    /**
     * 切换显示Fragment
     *
     * @param viewId 放置fragment的View
     * @param f      Fragment
     */
    public void switchFragment(@IdRes int viewId, Fragment f) {
        // A null fragment or the current one does nothing, so tapping the current tab again
        // commits no transaction.
        if (f == null || f == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is added once, on first show, and is only hidden and shown after that, so
        // its state survives tab switches.
        if (!f.isAdded()) {
            transaction.add(viewId, f);
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(f);
        // Allowing state loss lets a switch commit after state has been saved, for example from
        // the delayed onNewIntent path, at the cost of the change possibly being lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        // Set right after commit, although the commit itself runs later, so the next call already
        // compares against the new fragment.
        currentFragment = f;
    }


    private View.OnClickListener tabClickListener;

    public void initView() {
        LogUtil.logInfoWithTag(TAG, "initListener==");
        // One shared listener sends each button's view id to changeFragment; ids it does not list
        // are ignored.
        tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.logInfoWithTag(TAG, "initListener==" + view.getId());
                switch (view.getId()) {
                    case R.id.rb_main_home://首页
                        changeFragment(TAB_HOME);
                        break;
                    case R.id.rb_main_discover://游戏
                        changeFragment(TAB_DISCOVER);
                        break;
                    case R.id.rb_main_video://视频
                        changeFragment(TAB_VIDEO);
                        break;
                    case R.id.rb_main_rank://排行
                        changeFragment(TAB_RANK);
                        break;
                    case R.id.rb_main_me://我的
                        changeFragment(TAB_MINE);
                        break;
                }
            }
        };
        binding.rbMainHome.setOnClickListener(tabClickListener);
        binding.rbMainDiscover.setOnClickListener(tabClickListener);
        binding.rbMainVideo.setOnClickListener(tabClickListener);
        binding.rbMainRank.setOnClickListener(tabClickListener);
        binding.rbMainMe.setOnClickListener(tabClickListener);
    }

    /***
     * 0 首页，1 游戏，2 视频，3 排行，4 我的
     *
     * @param tabId
     */
    public void changeFragment(int tabId) {
        LogUtil.logInfoWithTag(TAG, "changeFragment==" + tabId);
        // Any tab other than home marks hasSwitchedTab, including a repeat of a tab already shown.
        if (tabId != 0) {
            hasSwitchedTab = true;
        }

        // Ids above 4 are shifted down by one: 5 gives index 4, the mine fragment. A negative id,
        // or one above 5, gives an index outside the five-item list, and fragments.get then
        // throws.
        if (tabId > 4) {
            currentTab = tabId - 1;
        } else {
            currentTab = tabId;
        }

        // Each known tab reports its own tracking event; an id of 5 matches no case and reports
        // nothing, but still switches.
        switch (tabId) {
            case TAB_HOME://首页
                EventTracker.trackSimpleEvent("1_1002_2");
                LogUtil.logInfoWithTag(TAG, "changeFragment==" + "TAB_HOME");
                break;
            case TAB_DISCOVER://游戏
                EventTracker.trackSimpleEvent("2_1001_2");
                LogUtil.logInfoWithTag(TAG, "changeFragment==" + "TAB_DISCOVER");
                break;
            case TAB_VIDEO://视频
                EventTracker.trackSimpleEvent("3_1001_2");
                LogUtil.logInfoWithTag(TAG, "changeFragment==" + "TAB_VIDEO");
                break;
            case TAB_RANK://排行
                EventTracker.trackSimpleEvent("4_1001_2");
                LogUtil.logInfoWithTag(TAG, "changeFragment==" + "TAB_RANK");
                break;
            case TAB_MINE://我的
                EventTracker.trackSimpleEvent("5_1001_2");
                LogUtil.logInfoWithTag(TAG, "changeFragment==" + "TAB_MINE");
                break;
        }
        // Must run after currentTab is set, because it reads the fragment at that index.
        showFragment(fragments.get(currentTab));
    }


    private ExitAdDialog exitAdDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes every back press: if cached exit banners exist, a new exit ad dialog is built and
        // shown on each press, otherwise the timer decides. Other keys return false and are not
        // handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            List<BannerBean> bannerBeans = PrefsHelper.getList("KEY_EXIT_GAME_AD", BannerBean.class);
            if (bannerBeans != null && bannerBeans.size() > 0) {
                exitAdDialog = SimpleDialogKt.createExitAppDialog(this, bannerBeans);
                exitAdDialog.showDialog();
            } else {
                // The timer was created in init with 1000 ms; a false result finishes the
                // activity, a true result shows the toast instead.
                boolean isTwoClick = backPressTimer.startOrCheck();
                if (!isTwoClick) {
                    finish();
                } else {
                    ToastUtils2.showTransparentGrayToast("双击返回退出");
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Reached when an existing instance gets the intent, as with the flags set in
            // startHomeActivity.
            String keyType = intent.getStringExtra("KEY_TYPE");
            if (!TextUtils.isEmpty(keyType)) {
                // 延迟切换页签
                binding.rbMainHome.postDelayed(() -> switchTabByKey(keyType), 250L);
            }
        }
    }


    /**
     * Besides switching the fragment, checks the matching tab button, because this path does not
     * come from a tap; unknown keys do nothing. Both callers pass only non-empty keys, since a
     * switch on a null string throws.
     */
    private void switchTabByKey(String keyType) {
        switch (keyType) {
            case "KEY_GO_HOME":
                changeFragment(TAB_HOME);
                binding.rbMainHome.setChecked(true);
                break;
            case "KEY_GO_MINE":
                changeFragment(TAB_MINE);
                binding.rbMainMe.setChecked(true);
                break;
            case "KEY_GO_VIDEO":
                changeFragment(TAB_VIDEO);
                binding.rbMainVideo.setChecked(true);
                break;
            case "KEY_GO_RANKING":
                changeFragment(TAB_RANK);
                binding.rbMainRank.setChecked(true);
                break;
            case "KEY_GO_GAME":
                changeFragment(TAB_DISCOVER);
                binding.rbMainDiscover.setChecked(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logDebug(" onResume==");
        // A forced update is shown again each time the activity resumes, so leaving and coming
        // back does not skip it.
        if (latestVersion != null && latestVersion.needForceUpgrade) {
            showUpdateDialog(latestVersion);
        }

        // Handles any push payload left in preferences; handlePushData removes it afterwards when
        // it is non-empty.
        String pushStr = PrefsHelper.getString2("KEY_PUSH_DATA");
        handlePushData(pushStr);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.logInfoWithTag(TAG, " onStart==");

    }


    /**
     * Called from the delayed post in checkNotificationPermission.
     */
    private void showNoticeDialog() {
        new NoticeDialog().show(getSupportFragmentManager(), "NoticeDialog");
    }

}
