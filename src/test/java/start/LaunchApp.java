/*
 * The test runs in a straight line: it sets up the server, answers the welcome screen's dialog,
 * and polls until the login token is stored and another activity has started. It then builds Home
 * from that activity's intent and visits the tabs one by one, with show printing each screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsHelper;
import server.TestServer;

/**
 * The README's start: launches the app from its launcher activity (with its Application) against
 * the server stand-in (the one gamecenter.server names, else one started here), agrees to the
 * privacy dialog, and prints what each screen shows until Home and its five tabs.
 * Run with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /**
     * Prints the title line, then each text that Screen.texts finds under root, indented by two
     * spaces.
     */
    private static void show(String title, android.view.View root) {
        System.out.println("=== " + title);
        for (String text : Screen.texts(root)) {
            System.out.println("  " + text);
        }
    }

    @Test
    public void launch() {
        System.out.println("server: " + TestServer.start());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Robolectric gives null here when no dialog was shown, so the next line would throw if
        // setup() stopped opening the privacy dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("WelcomeActivity: privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tv_agree).performClick();
        // The app posts Home's start once the device login has answered, then waits out the splash.
        Screen.waitFor("the device login", () -> !TextUtils.isEmpty(PrefsHelper.getString2("KEY_SP_ACCOUNT_TOKEN")));
        Screen.waitFor("Home", () -> {
            Screen.later(1000);
            // Peeking leaves the intent queued, and each poll calls Screen.later(1000) before it
            // looks.
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        // Takes the intent that the poll only peeked at, so Home starts with whatever extras
        // Welcome put in it.
        Intent intent = shadowOf(welcome).getNextStartedActivity();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        int[] tabs = {R.id.rb_main_home, R.id.rb_main_discover, R.id.rb_main_video, R.id.rb_main_rank, R.id.rb_main_me};
        for (int tab : tabs) {
            home.findViewById(tab).performClick();
            // Each tab gets three seconds of wall-clock time, because the condition turns true
            // only after the deadline, however fast the tab fills.
            long end = System.currentTimeMillis() + 3000;
            Screen.waitFor("the tab to load", () -> System.currentTimeMillis() > end);
            show("HomeActivity, tab " + home.currentFragment.getClass().getSimpleName(), home.getWindow().getDecorView());
        }
        // The privacy dialog is skipped because it stays the latest dialog when nothing else
        // opened.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest != privacy && latest.isShowing()) {
            show("dialog over Home", latest.getWindow().getDecorView());
        }
    }
}
