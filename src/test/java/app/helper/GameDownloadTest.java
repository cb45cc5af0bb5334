package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.norvivik.downloader.DownloadTask;
import com.reyun.tracking.sdk.Tracking;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.application.App;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.gamecenter.ui.gameManagement.GameManagementActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.main.NewMainFragment;
import com.velvirio.gamecenter.va.VAUtils;
import com.velvirio.gamecenter.view.ProgressButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLog;

import app.gamecenter.api.GameApi;
import app.util.PrefsHelper;
import server.TestServer;

/** A game's button on a Home list downloads the game from the stand-in, slowly enough to watch. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class GameDownloadTest {
    private static final String PIXEL_FARM = "com.example.game.pixelfarm";

    @Before
    public void startServer() {
        startVerified(100);
    }

    /** The stand-in, sending files at that many bytes a second (0: at once), and a caller whose identity it has verified, so it lets games start. */
    public static void startVerified(int rate) {
        TestServer.start();
        System.setProperty("server.rate", String.valueOf(rate));
        Rx2Apollo.from(GameApi.INSTANCE.authenticateIdentity("张三", "110105199003071239")).blockingFirst();
    }

    @After
    public void clear() {
        // a finished download's offer (AdManager) would otherwise stay up and hold back the next one
        Screen.later(100);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        Screen.later(100);
        System.clearProperty("server.rate");
        PrefsHelper.clear();
    }

    @Test
    public void theButtonDownloadsWithRisingProgressPausesResumesAndInstalls() throws InterruptedException {
        HomeActivity home = openHome();
        ProgressButton button = hotCategoryGames(home).getChildAt(0).findViewById(R.id.item_gamelist_play_tv);
        button.performClick();
        Screen.waitFor("游戏管理", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent management = shadowOf(home).getNextStartedActivity();
        assertEquals(GameManagementActivity.class.getName(), management.getComponent().getClassName());
        assertEquals(PIXEL_FARM, management.getStringExtra(GameManagementActivity.KEY_PACKAGE_NAME));
        List<Integer> seen = new ArrayList<>();
        Screen.waitFor("a third of the game", () -> {
            DownloadTask task = DownloadUtils.getTask(PIXEL_FARM);
            if (task != null && (seen.isEmpty() || seen.get(seen.size() - 1) != task.getProgress())) seen.add(task.getProgress());
            return task != null && task.getProgress() >= 30 && button.getState() == ProgressButton.STATE_DOWNLOADING && button.getProgress() > 0;
        });
        assertTrue(seen.toString(), seen.size() > 2 && seen.get(1) > seen.get(0) && seen.get(seen.size() - 1) < 100);

        button.performClick();
        DownloadTask task = DownloadUtils.getTask(PIXEL_FARM);
        Screen.waitFor("the pause", () -> task.getState() == 3 && button.getState() == ProgressButton.STATE_CONTINUE);
        File file = new File(task.getSavePath());
        long paused = file.length();
        Thread.sleep(400);
        assertEquals(paused, file.length());
        assertTrue(paused < task.getTotalSize());

        button.performClick();
        Screen.waitFor("the end of the download", () -> task.getState() == 4 && button.getState() == ProgressButton.STATE_OPEN);
        assertEquals(task.getTotalSize(), file.length());
        assertEquals(VAUtils.getPackageDir(PIXEL_FARM), file.getParent());
        List<String> events = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> event : Tracking.getEvents()) events.add(event.getKey());
        assertTrue(events.toString(), events.contains("12_1001_2") && events.contains("12_1003_2"));

        button.performClick();
        Screen.waitFor("the install", () -> VAUtils.isInstalled(PIXEL_FARM));
    }

    @Test
    public void aURLTheStandInDoesNotServeFailsShowsItAndIsRetried() {
        RecyclerView games = hotCategoryGames(openHome());
        GameBean petPark = ((JacenMultiAdapter<GameBean>) games.getAdapter()).getList().get(1);
        petPark.getApp().setUrl(petPark.getApp().getUrl().replace(".apk", ".missing.apk"));
        games.getChildAt(1).findViewById(R.id.item_gamelist_play_tv).performClick();
        Screen.waitFor("the failure", () -> failures() == 1 && DownloadUtils.getTask(petPark.packageName).getState() == 5);

        GameManagementActivity management = Robolectric.buildActivity(GameManagementActivity.class).setup().get();
        Screen.waitFor("the failed row", () -> Screen.texts(management).contains("加载失败"));
        RecyclerView rows = management.findViewById(R.id.rv_game_management);
        rows.getChildAt(0).findViewById(R.id.item_gamelist_play_tv).performClick();
        Screen.waitFor("the second try", () -> failures() == 2);
        Screen.waitFor("the failed row again", () -> Screen.texts(management).contains("加载失败"));
    }

    @Test
    public void aRestartRestoresTheUnfinishedDownload() {
        ProgressButton button = hotCategoryGames(openHome()).getChildAt(0).findViewById(R.id.item_gamelist_play_tv);
        button.performClick();
        Screen.waitFor("a part of the game", () -> DownloadUtils.getTask(PIXEL_FARM) != null && DownloadUtils.getTask(PIXEL_FARM).getProgress() > 0);
        DownloadTask before = DownloadUtils.getTask(PIXEL_FARM);

        App restarted = new App();
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        restarted.onCreate();
        DownloadTask task = DownloadUtils.getTask(PIXEL_FARM);
        assertTrue(task != before && task.getState() == 3 && task.getProgress() == before.getProgress());

        ProgressButton again = hotCategoryGames(openHome()).getChildAt(0).findViewById(R.id.item_gamelist_play_tv);
        Screen.later(100);
        assertEquals(ProgressButton.STATE_CONTINUE, again.getState());
        again.performClick();
        Screen.waitFor("the end of the download", () -> again.getState() == ProgressButton.STATE_OPEN);
        assertEquals(task.getTotalSize(), new File(task.getSavePath()).length());
    }

    @Test
    public void theChannelsAdGameDownloadsFromItsOffer() {
        Bundle metaData = new Bundle();
        metaData.putString("gameId", "1");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = metaData;
        openHome();
        Screen.waitFor("the offer", () -> offer() != null);
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitFor("the download", () -> DownloadUtils.getTask("com.example.game.starrun") != null);
    }

    private static AlertDialog offer() {
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> Screen.texts(dialog.getWindow().getDecorView()).contains("星河跑酷")).findFirst().orElse(null);
    }

    private static int failures() {
        return ShadowLog.getLogsForTag("MultiTaskDownloader").size();
    }

    public static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
    }

    /** Home's hot-category games: 像素农场 first. */
    public static RecyclerView hotCategoryGames(HomeActivity home) {
        RecyclerView list = ((NewMainFragment) home.currentFragment).getView().findViewById(R.id.main_rv);
        Screen.waitFor("the home page", () -> Screen.texts(list).contains("猜你喜欢"));
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        Screen.later(500);
        RecyclerView games = list.findViewById(R.id.home_top_category_games_rv);
        Screen.waitFor("the hot category's games", () -> games.getChildCount() > 0);
        return games;
    }
}
