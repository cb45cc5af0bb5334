/*
 * Installs one game end to end, then checks the storage page reached from Me's settings. The game
 * must get one row with its name, its size in whole megabytes and a delete button, and deleting
 * must remove the install and its folder. Every test starts the server through
 * GameDownloadTest.startVerified(0). The teardown closes leftover dialogs and clears a system
 * property and the prefs.
 */
package com.velvirio.gamecenter.ui.storageSpace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.setting.SettingActivity;
import com.velvirio.gamecenter.va.VAUtils;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.game.model.InstalledGame;
import app.helper.DownloadUtils;
import app.helper.GameDownloadTest;
import app.util.PrefsHelper;

/** The settings' space row lists the installed game with its size; deleting it frees the space. */
@RunWith(RobolectricTestRunner.class)
public class StorageSpaceActivityTest {
    /**
     * The package of the game behind the first hot-category row; the download and install waits
     * look it up by this name.
     */
    private static final String PIXEL_FARM = "com.example.game.pixelfarm";

    @Before
    public void startServer() {
        GameDownloadTest.startVerified(0);
    }

    @After
    public void clear() {
        // a finished download's offer (AdManager) would otherwise stay up and hold back the next one
        Screen.later(100);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        Screen.later(100);
        // System properties are JVM-wide, so this one is cleared to keep it from reaching the next
        // test.
        System.clearProperty("server.rate");
        PrefsHelper.clear();
    }

    @Test
    public void listsTheInstalledGameWithItsSizeAndDeletingItEmptiesTheList() {
        HomeActivity home = GameDownloadTest.openHome();
        View button = GameDownloadTest.hotCategoryGames(home).getChildAt(0).findViewById(R.id.item_gamelist_play_tv);
        // The same play button starts the download on the first tap and installs the finished game
        // on the second.
        button.performClick();
        Screen.waitFor("the download", () -> DownloadUtils.isCompleted(PIXEL_FARM));
        button.performClick();
        Screen.waitFor("the install", () -> VAUtils.isInstalled(PIXEL_FARM));
        // The first entry of the installed list is the game just installed; a size above zero
        // shows its files were counted.
        InstalledGame game = VAUtils.buildInstalledAppList().get(0);
        assertTrue(game.size > 0);

        shadowOf(home).clearNextStartedActivities(); // the list GameLauncher opened
        home.findViewById(R.id.rb_main_me).performClick();
        Screen.later(100);
        home.currentFragment.getView().findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.space_layout).performClick();
        StorageSpaceActivity storage = Robolectric.buildActivity(StorageSpaceActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = storage.findViewById(R.id.rv_storage_space);
        // Once loaded, the list holds two children: the game's row at index 1 and one child before
        // it, which is all that remains after the delete.
        Screen.waitFor("the installed game", () -> rows.getChildCount() == 2);
        // The size is shown in whole megabytes by integer division: 5,500,000 bytes gives 5371 KB
        // and then 5M.
        assertEquals(Arrays.asList("像素农场", game.size / 1024 / 1024 + "M", "删除"), Screen.texts(rows.getChildAt(1)));

        rows.getChildAt(1).findViewById(R.id.item_storage_space_delete).performClick();
        Screen.waitFor("the list without the game", () -> rows.getChildCount() == 1);
        assertFalse(VAUtils.isInstalled(PIXEL_FARM));
        // Deleting also removes the game's package folder on disk, not just the list entry.
        assertFalse(new File(VAUtils.getPackageDir(PIXEL_FARM)).exists());
    }
}
