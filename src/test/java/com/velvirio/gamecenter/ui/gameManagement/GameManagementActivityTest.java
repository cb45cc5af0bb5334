package com.velvirio.gamecenter.ui.gameManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.norvivik.downloader.MultiTaskDownloader;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.helper.DownloadUtils;
import app.helper.GameDownloadTest;
import app.util.PrefsHelper;

/** Me's 游戏管理 lists a running download; its row pauses it, and deleting it takes task and file away. */
@RunWith(RobolectricTestRunner.class)
public class GameManagementActivityTest {
    private static final String PET_PARK = "com.example.game.petpark";

    @Before
    public void startServer() {
        GameDownloadTest.startVerified(20);
    }

    @After
    public void clear() {
        System.clearProperty("server.rate");
        PrefsHelper.clear();
    }

    @Test
    public void listsTheDownloadPausesItAndDeletingItRemovesIt() {
        GameManagementActivity management = openWithDownload().get();
        File file = new File(DownloadUtils.getSavePath(PET_PARK));
        RecyclerView rows = management.findViewById(R.id.rv_game_management);
        assertTrue(rows.getChildCount() == 1);

        rows.getChildAt(0).findViewById(R.id.item_gamelist_play_tv).performClick();
        Screen.waitFor("the paused row", () -> Screen.texts(management).contains("已暂停"));

        rows.getChildAt(0).findViewById(R.id.item_game_manager_helper).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitFor("the empty list", () -> rows.getChildCount() == 0);
        assertFalse(Screen.texts(management).contains("萌宠乐园"));
        assertTrue(MultiTaskDownloader.INSTANCE.getAllTasks().isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void aClosedListNoLongerFollowsTheDownload() {
        ActivityController<GameManagementActivity> controller = openWithDownload();
        RecyclerView rows = controller.get().findViewById(R.id.rv_game_management);
        ApkData row = ((JacenMultiAdapter<ApkData>) rows.getAdapter()).getData(0);
        int shown = row.state;
        controller.pause().stop().destroy();

        MultiTaskDownloader.INSTANCE.pause(MultiTaskDownloader.INSTANCE.getAllTasks().get(0));
        Screen.waitFor("the pause", () -> MultiTaskDownloader.INSTANCE.getAllTasks().get(0).getState() != shown);
        Screen.later(100);
        assertEquals(shown, row.state);
    }

    /** A running download, and Me's 游戏管理 opened on it. */
    private static ActivityController<GameManagementActivity> openWithDownload() {
        HomeActivity home = GameDownloadTest.openHome();
        GameDownloadTest.hotCategoryGames(home).getChildAt(1).findViewById(R.id.item_gamelist_play_tv).performClick();
        Screen.waitFor("the download", () -> DownloadUtils.isActive(PET_PARK));

        shadowOf(home).clearNextStartedActivities(); // the list GameLauncher opened
        home.findViewById(R.id.rb_main_me).performClick();
        Screen.later(100);
        home.currentFragment.getView().findViewById(R.id.tv_game_administration).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityController<GameManagementActivity> controller = Robolectric.buildActivity(GameManagementActivity.class, open).setup();
        Screen.waitFor("the task's row", () -> Screen.texts(controller.get()).contains("萌宠乐园"));
        return controller;
    }
}
