/*
 * Main tab screen: five fragments share home_frame_layout and are switched through the base
 * class's show/hide logic, with analytics for each tab. init() must run in order: permission
 * request, duration map, TimeHelper, status bar, advertisement request, fragment list, listeners,
 * first tab, then the version check. Time on a tab is measured by stamping a start Date in
 * durationTrack (resetDuration, on tab change and resume). Elapsed milliseconds are reported when
 * the map is flushed (trackDuration, on tab change, pause and destroy). Version results from
 * UpdatePresenter drive an update dialog and a download progress dialog, and download callbacks
 * reach the dialogs through runOnUiThread.
 */
package com.velvirio.gamecenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.api.Response;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvirio.core.http.rxjava.ApiException;
import app.util.LogUtil;
import com.velvirio.core.utils.ToastUtils;
import com.velvirio.gamecenter.apollo.APBaseErrorObserver;
import com.velvirio.gamecenter.application.App;
import com.velvirio.gamecenter.apollo.ApolloManager;
import app.gamecenter.api.GameApi;
import com.velvirio.gamecenter.databinding.ActivityMainBinding;
import com.velvirio.gamecenter.downloader.DownloadService;
import com.velvirio.gamecenter.downloader.listener.IDownLoadListener;
import com.velvirio.gamecenter.manager.DownloadedDialogManager;
import com.velvirio.gamecenter.manager.ProgressBallManager;
import com.velvirio.gamecenter.track.inside.TrackEventHelper;
import com.velvirio.gamecenter.ui.discover.DiscoveryFragment;
import com.velvirio.gamecenter.ui.discover.FindFragment;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.main.NewMainFragment;
import com.velvirio.gamecenter.ui.mine.MeFragment;
import com.velvirio.gamecenter.ui.mine.MineFragment;
import com.velvirio.gamecenter.ui.rank.RankFragment;
import com.velvirio.gamecenter.ui.update.bean.VersionBean;
import com.velvirio.gamecenter.ui.update.eventbus.UpdateEvent;
import com.velvirio.gamecenter.ui.update.mvp.UpdateContract;
import com.velvirio.gamecenter.ui.update.mvp.UpdatePresenter;
import com.velvirio.gamecenter.ui.video.VideoFragment;
import com.velvirio.gamecenter.utils.DialogProcess;
import com.velvirio.gamecenter.utils.DialogUtils;
import com.velvirio.gamecenter.utils.TimeHelper;
import com.meituan.android.walle.WalleChannelReader;
import com.xm.xmlog.XMLogManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class HomeActivity extends BaseHomeActivity implements UpdateContract.View {
    /**
     * Tab ids double as indexes into mFragments, so their values must match the order used in
     * createFragments.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_DISCOVER = 1;
    private static final int TAB_VIDEO = 2;
    private static final int TAB_RANK = 3;
    private static final int TAB_MINE = 4;
    private static final int TAB_DEFAULT = 0;

    private ActivityMainBinding mBinding;
    private View.OnClickListener mListener;

    /**
     * This is static, so the last selected tab index is shared by every HomeActivity instance. It
     * chooses which durationTrack entry gets stamped and which exit event is sent on destroy.
     */
    public static int currentIndex;
    /**
     * Set by any changeTab call with a tab other than TAB_HOME and never reset; trackOutPage reads
     * it.
     */
    private boolean tabChanged = false;
    /**
     * Maps a tracking key to a pair of event name and start time; a null Date means that tab is
     * not being timed.
     */
    private HashMap<String, Map.Entry<String, Date>> durationTrack = new HashMap<>();
    private UpdatePresenter updatePresenter;
    private VersionBean versionBean;
    private Dialog versionDialog;
    private DialogProcess progressDialog;
    /**
     * This is static and replaced on every init call; onKeyDown dereferences it, so init must have
     * run first.
     */
    public static TimeHelper timeHelper;
    private static final String TAG = "HomeActivity";

    protected static MineFragment mMineFragment;
    protected static VideoFragment mVideoFragment;
    protected static RankFragment mRankFragment;
    protected static FindFragment mFindFragment;

    private List<Fragment> mFragments;

    private FrameLayout mMainFrameLayout;
    private FrameLayout mFindFrameLayout;
    private FrameLayout mVideoFrameLayout;
    private FrameLayout mRankFrameLayout;
    private FrameLayout mMineFrameLayout;

    /**
     * The caller's intent is changed in place, so extras the caller set, such as KEY_TYPE read in
     * onNewIntent, travel with it.
     */
    public static void startHomeActivity(Context context, Intent intent) {
        LogUtil.i(TAG, "startHomeActivity==");
        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
    }

    private void setTranslucentStatus(boolean on) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (on) {
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(lp);
    }

    @Override
    public boolean useCustomContentView() {
        // mBinding holds the generated views that initListener and onNewIntent use, and it stays
        // null until this has run.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onEmpty(Object requestCode) {

    }

    @Override
    public void onError(String status) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void versionComplete() {

    }

    @Override
    public void init() {
        initPermission();
        initDurationTrack();
        // The 1000L value goes to TimeHelper, which onKeyDown consults for the back-press check.
        timeHelper = new TimeHelper(1000L);
        applyStatusBarStyle(false, R.color.white, true);
        initAdvertisement();

        // mFragments must exist before changeTab indexes it. initDurationTrack above must also run
        // first, because resetDuration dereferences the map entries.
        mFragments = createFragments();
        initListener();
        changeTab(TAB_HOME);
        ProgressBallManager.INSTANCE.updateScreenSize(this);
        updatePresenter = new UpdatePresenter(this);
        // The result of the version request arrives in showVersion or showVersionFailed.
        updatePresenter.sendVersion();
    }

    private void initPermission() {
        // Requests READ_PHONE_STATE. The callback receives the granted permissions and notifies
        // XMLogManager only if that permission is among them; a null or empty list does nothing.
        XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request((permissions, all) -> {
                    if (permissions != null && permissions.size() > 0) {
                        for (int i = 0 ; i < permissions.size(); i++) {
                            if (TextUtils.equals(Permission.READ_PHONE_STATE, permissions.get(i))) {
                                XMLogManager.getInstance().onReadPhoneStatePermissionGranted();
                            }
                        }
                    }
                });
    }

    /**
     * Every entry starts with a null start time, so a flush before the first resetDuration reports
     * nothing. resetDuration looks these same key strings up, so they must stay identical in both
     * places or get returns null.
     */
    private void initDurationTrack() {
        durationTrack.put("9_1001", new AbstractMap.SimpleEntry<>("Home_Duration", null));
        durationTrack.put("9_1002", new AbstractMap.SimpleEntry<>("Game_Duration", null));
        durationTrack.put("9_1003", new AbstractMap.SimpleEntry<>("Video_Duration", null));
        durationTrack.put("9_1004", new AbstractMap.SimpleEntry<>("LdBoard_Duration", null));
        durationTrack.put("9_1005", new AbstractMap.SimpleEntry<>("MyPage_Duration", null));
    }

    /**
     * 获取广告位
     */
    private void initAdvertisement() {
        // Reads the gameId value from the APK channel data through Walle; when it is missing or
        // empty, no advertisement is requested.
        String id = WalleChannelReader.get(getApplicationContext(), "gameId");
        if (TextUtils.isEmpty(id) || id == null) {
            return;
        }
        // The value must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException for anything else.
        int gameId = Integer.parseInt(id);
        ApolloManager.getInstance()
                .sendRequest(GameApi.INSTANCE.getAdvertisement(gameId),
                new APBaseErrorObserver<Response<AdvertisementQuery.Data>>(){

                    // Errors and completion are ignored; only doNext acts on the response.
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void doNext(Response<AdvertisementQuery.Data> apolloResponse) {
                        // Each level of the response may be null; if advertiseGame is missing,
                        // nothing is queued.
                        if (apolloResponse != null
                                && apolloResponse.getData() != null
                                && apolloResponse.getData().advertiseGame() != null) {
                            AdvertisementQuery.AdvertiseGame advertiseGame = apolloResponse.getData().advertiseGame();
                            GameBean gameBean = new GameBean();
                            gameBean.setId(advertiseGame.id());
                            gameBean.setName(advertiseGame.name());
                            gameBean.setSubtitle(advertiseGame.subtitle());
                            gameBean.setIcon(advertiseGame.icon());
                            gameBean.setPackageName(advertiseGame.packageName());
                            gameBean.setDownloadUrl(advertiseGame.downloadUrl());
                            // The bean is flagged with setAdvertisementGone(true) and enqueued
                            // before onActivityResumed is called with this activity, so it is
                            // already queued when the manager receives the activity.
                            gameBean.setAdvertisementGone(true);
                            DownloadedDialogManager.INSTANCE.enqueue(gameBean);
                            DownloadedDialogManager.INSTANCE.onActivityResumed(HomeActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        // Flushes every running tab timer so background time is not counted; onResume stamps the
        // current tab again.
        trackDuration();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // After super, this sends the exit event for the last selected tab, then the jump-out
        // event when it applies. It flushes any timer restarted since onPause and clears the
        // handler so a pending onNewIntent tab switch cannot run later.
        super.onDestroy();
        LogUtil.i("dddddddddddd1");
        trackExitPage();
        trackOutPage();
        trackDuration();
        handler.removeCallbacksAndMessages(null);
    }

    private void trackExitPage() {
        // Maps the static currentIndex to its tracking key; any value outside the five tabs sends
        // nothing.
        switch (currentIndex) {
            case TAB_HOME:
                TrackEventHelper.trackHomeActivityEvent("9_1001", "Home_Exit_Page");
                break;
            case TAB_MINE:
                TrackEventHelper.trackHomeActivityEvent("9_1005", "MyPage_Exit_Page");
                break;
            case TAB_VIDEO:
                TrackEventHelper.trackHomeActivityEvent("9_1003", "Video_Exit_Page");
                break;
            case TAB_RANK:
                TrackEventHelper.trackHomeActivityEvent("9_1004", "LdBoard_Exit_Page");
                break;
            case TAB_DISCOVER:
                TrackEventHelper.trackHomeActivityEvent("9_1002", "Game_Exit_Page");
                break;
            default:
                break;
        }
    }

    private void trackOutPage() {
        // Home_Jump_Out_Page is sent only when no tab other than home was ever selected in this
        // activity and App.onlyStayHome is true.
        if (!tabChanged && App.onlyStayHome) {
            TrackEventHelper.trackHomeActivityEvent("9_1001", "Home_Jump_Out_Page");
        }
    }

    /**
     * Each entry that has a start time reports its elapsed milliseconds and is then cleared, so a
     * second call with no resetDuration in between reports nothing. Example: stamped at 12.000 s
     * and flushed at 17.250 s gives 5250. The long is cast to int, so durations above
     * Integer.MAX_VALUE ms, about 24.8 days, wrap.
     */
    private void trackDuration() {
        Set<Map.Entry<String, Map.Entry<String, Date>>> entrySet = durationTrack.entrySet();
        for (Map.Entry<String, Map.Entry<String, Date>> entry : entrySet) {
            String key = entry.getKey();
            Map.Entry<String, Date> entryValue = entry.getValue();
            Date date = entryValue.getValue();
            if (date != null) {
                long duration = new Date().getTime() - date.getTime();
                TrackEventHelper.trackHomeActivityEvent(key, entryValue.getKey(), (int) duration);
            }
            // Cleared even when already null, so every entry leaves the loop idle.
            entryValue.setValue(null);
        }
    }

    /**
     * Stamps the current time only for the tab in currentIndex, so callers must set currentIndex
     * first. If initDurationTrack has not filled the map, get returns null and setValue throws.
     */
    private void resetDuration() {
        switch (currentIndex) {
            case TAB_HOME:
                durationTrack.get("9_1001").setValue(new Date());
                break;
            case TAB_MINE:
                durationTrack.get("9_1005").setValue(new Date());
                break;
            case TAB_VIDEO:
                durationTrack.get("9_1003").setValue(new Date());
                break;
            case TAB_RANK:
                durationTrack.get("9_1004").setValue(new Date());
                break;
            case TAB_DISCOVER:
                durationTrack.get("9_1002").setValue(new Date());
                break;
            default:
                break;
        }
    }

    /**
     * 切换tab页面
     *
     * @param tab tab页面标识
     */
    public void changeTab(int tab) {
        LogUtil.i(TAG, "changeFragment==" + tab);
        if (tab != 0) {
            tabChanged = true;
        }
        // Order matters: trackDuration flushes the old tab while currentIndex still names it, then
        // resetDuration stamps the new one. Example: three seconds on home followed by a tap on
        // rank reports Home_Duration as 3000 and starts LdBoard_Duration.
        trackDuration();
        // For tabs 0 to 4 the index equals the tab; a value above 4 is reduced by one, so 5 gives
        // 4. Any result outside 0 to 4 makes mFragments.get throw IndexOutOfBoundsException.
        currentIndex = tab > 4 ? tab - 1 : tab;
        // Each tab sends its open event; TAB_RANK sends two.
        switch (tab) {
            case TAB_HOME:
                TrackEventHelper.trackEvent("1_1001");
                LogUtil.i(TAG, "changeFragment==TAB_HOME");
                break;
            case TAB_DISCOVER:
                TrackEventHelper.trackEvent("3_1001");
                LogUtil.i(TAG, "changeFragment==TAB_DISCOVER");
                break;
            case TAB_VIDEO:
                TrackEventHelper.trackEvent("4_1001");
                LogUtil.i(TAG, "changeFragment==TAB_VIDEO");
                break;
            case TAB_RANK:
                TrackEventHelper.trackEvent("5_1001");
                TrackEventHelper.trackEvent("5_1002");
                LogUtil.i(TAG, "changeFragment==TAB_RANK");
                break;
            case TAB_MINE:
                TrackEventHelper.trackEvent("6_1001");
                LogUtil.i(TAG, "changeFragment==TAB_MINE");
                break;
            default:
                break;
        }
        resetDuration();
        // Reselecting the current tab still flushes and restarts its timer and sends the event,
        // but setNowShowFragment returns early because the fragment has not changed.
        changeFragments(mFragments.get(currentIndex));
    }

    public void handleNewTabMainFragment() {
    }

    @Override
    public void initListener() {

        LogUtil.i(TAG, "initListener==");
        // One listener serves all five tab buttons and dispatches on the clicked view id; ids not
        // listed are ignored.
        mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "initListener==" + v.getId());
                switch (v.getId()) {
                    case R.id.rb_main_home: //首页
                        changeTab(TAB_HOME);
                        break;
                    case R.id.rb_main_discover://发现
                        changeTab(TAB_DISCOVER);
                        break;
                    case R.id.rb_main_video: //视频
                        changeTab(TAB_VIDEO);
                        break;
                    case R.id.rb_main_rank://排行
                        changeTab(TAB_RANK);
                        break;
                    case R.id.rb_main_me://我的
                        changeTab(TAB_MINE);
                        break;
                }
            }
        };
        mBinding.rbMainHome.setOnClickListener(mListener);
        mBinding.rbMainDiscover.setOnClickListener(mListener);
        mBinding.rbMainVideo.setOnClickListener(mListener);
        mBinding.rbMainRank.setOnClickListener(mListener);
        mBinding.rbMainMe.setOnClickListener(mListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d( " onResume==");
        // Restarts the timer for the current tab after onPause cleared it.
        resetDuration();
        // While the stored version requires a forced upgrade, the dialog is shown again on every
        // resume.
        if (versionBean != null && versionBean.needForceUpgrade)
            showVersionDialog(versionBean);

    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i(TAG, " onStart==");
    }

    @Override
    public void showVersion(Response<GetVersionsQuery.Data> data) {
        GetVersionsQuery.Versions versions = data.getData().versions();
        LogUtil.i("showVersion==" + versions);
        if (versions == null) {
            return;
        }
        // The converted bean is kept so onResume, reShowVersionDialog and onEvent can act on it
        // later.
        versionBean = VersionBean.changeToVersionBean(versions);
        showVersionDialog(versionBean);
    }

    private void showVersionDialog(VersionBean versionBean) {
        LogUtil.i("showUpdate==" + versionBean);
        // While a download is in progress, meaning the progress dialog is showing with non-zero
        // progress, the update dialog is not shown.
        if (progressDialog != null && progressDialog.isShowing()
                && progressDialog.getProcess() != 0) {
            LogUtil.i("showUpdate==getProcess==" + progressDialog.getProcess());
            return;
        }
        // The dialog and its click handler are built only on the first call, so the lambda keeps
        // the versionBean from that call; later calls just show the same dialog again.
        if (versionDialog == null) {
            versionDialog = DialogUtils.showUpDataDialog(getContext(),
                    versionBean,
                    (which, position, dialog) -> {
                        LogUtil.i("showVersion==which==" + which + "==position==" + position);
                        // Position 0 does nothing; position 1 starts the download.
                        switch (position) {
                            case 0:
                                break;
                            case 1:
                                // downloadType is 1 for an optional update and 2 when
                                // needForceUpgrade is set, and the value is passed to
                                // DownloadService.
                                int downloadType = 1;
                                if (versionBean.needForceUpgrade) {
                                    downloadType = 2;
                                }
                                progressDialog = new DialogProcess(getContext(), versionBean);
                                progressDialog.show();
                                DownloadService.startDownloadService(getContext(),
                                        versionBean.apkUrl,
                                        "Ohhh星球",
                                        downloadType,
                                        new IDownLoadListener() {
                                            @Override
                                            public void onDownloadStart(String url, String path) {
                                                LogUtil.i("onDownloadStart==");
                                            }

                                            @Override
                                            public void onDownloadProgress(String url, float percentage) {
                                                // The float percentage is truncated when cast, so
                                                // 42.9 becomes 42.
                                                reFreshProcessDialog((int) percentage);
                                            }

                                            @Override
                                            public void onDownloadFailed(String url, String path) {
                                                LogUtil.i("onDownloadFailed==");
                                                closeProcessDialog();
                                                // Only a forced upgrade brings the update dialog
                                                // back after a failure.
                                                reShowVersionDialog();
                                            }

                                            @Override
                                            public void onDownloadFinished(String url, String path) {
                                                LogUtil.i("onDownloadFinished==");
                                                closeProcessDialog();
                                            }

                                            @Override
                                            public void onInstalled(String url, String path) {
                                                LogUtil.i("onInstalled==");
                                                closeProcessDialog();
                                                closeVersionDialog();
                                            }
                                        });
                                // The update dialog is cancelled once the download starts, and the
                                // progress dialog takes its place.
                                versionDialog.cancel();
                                break;
                        }
                    });
        }
        versionDialog.show();
        LogUtil.i("showUpdate==show");
        // Any progress dialog still showing at this point has progress 0, and it is dismissed so
        // only the update dialog remains.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void closeProcessDialog() {
        // runOnUiThread runs the body at once when called on the UI thread and posts it there from
        // any other thread; the three helpers below use it the same way.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    LogUtil.i("closeProcessDialog==");
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void closeVersionDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (versionDialog != null && versionDialog.isShowing()) {
                    LogUtil.i("closeProcessDialog==");
                    versionDialog.dismiss();
                }
            }
        });
    }

    private void reFreshProcessDialog(int percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.setProcess(percentage);
                }
            }
        });
    }

    private void reShowVersionDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // needForceUpgrade is checked again on the UI thread, just before the dialog is
                // shown again.
                if (versionBean != null && versionBean.needForceUpgrade) {
                    showVersionDialog(versionBean);
                }
            }
        });
    }

    @Override
    public void showVersionFailed(ApiException exception) {
        LogUtil.i("showVersionFailed==" + exception);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateEvent event) {

        LogUtil.i("onEvent==UpdateEvent==" + event.toString());
        if (event == null || updatePresenter == null) {
            return;
        }
        // The version is requested again only when one was already received and it is not a forced
        // upgrade; with no version yet, or a forced one, the event is ignored.
        if (versionBean != null && !versionBean.needForceUpgrade) {
            updatePresenter.sendVersion();
        }
    }

    /**
     * List order must match the TAB_ constants, because changeTab indexes this list with
     * currentIndex.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NewMainFragment.getInstance());
        fragments.add(DiscoveryFragment.getInstance());
        fragments.add(VideoFragment.getInstance());
        fragments.add(RankFragment.getInstance());
        fragments.add(MeFragment.Companion.getInstance());
        return fragments;
    }

    private void changeFragments(Fragment fragment) {
        setNowShowFragment( R.id.home_frame_layout, fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.i("onKeyDown==" + event);
        // Only the back key is consumed: when timeHelper.isTimeInterval() returns false the
        // activity finishes, otherwise a toast asks for a second press. Other keys return false
        // without calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!timeHelper.isTimeInterval()) {
                finish();
            } else {
                ToastUtils.showTextToast("双击返回退出");
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to the looper of the thread that constructs the activity; onDestroy clears its queue.
     */
    private Handler handler = new Handler();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String type = intent.getStringExtra("KEY_TYPE");
            if (!TextUtils.isEmpty(type)) {
                // The tab switch is posted 250 ms later rather than run immediately, and unknown
                // KEY_TYPE values do nothing.
                handler.postDelayed(() -> {
                    switch (type) {
                        case "KEY_GO_HOME" :
                            changeTab(TAB_HOME);
                            // setChecked updates the radio button without firing its click
                            // listener, so changeTab runs only once.
                            mBinding.rbMainHome.setChecked(true);
                            break;
                        case "KEY_GO_GAME" :
                            changeTab(TAB_DISCOVER);
                            mBinding.rbMainDiscover.setChecked(true);
                            break;
                        case "KEY_GO_VIDEO" :
                            changeTab(TAB_VIDEO);
                            mBinding.rbMainVideo.setChecked(true);
                            break;
                        case "KEY_GO_RANKING" :
                            changeTab(TAB_RANK);
                            mBinding.rbMainRank.setChecked(true);
                            break;
                        case "KEY_GO_MINE" :
                            changeTab(TAB_MINE);
                            mBinding.rbMainMe.setChecked(true);
                            break;
                        default:
                    }

                }, 250);
            }
        }
    }

}
