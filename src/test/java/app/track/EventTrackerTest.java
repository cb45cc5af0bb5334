package app.track;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.reyun.tracking.sdk.Tracking;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.xm.xmlog.XMLogManager;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import server.TestServer;

/** Home's start reports appStart, and a tab's tracked event reaches the stand-in and the Reyun stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    private static long recorded(Predicate<JsonObject> event) {
        return TestServer.server().events().stream().filter(event).count();
    }

    @Test
    public void appStartAndATabsEventReachTheServer() {
        TestServer.start();
        Predicate<JsonObject> appStart = e -> e.get("kind").getAsString().startsWith("appStart@");
        Predicate<JsonObject> rankTab = e -> e.has("eventId") && e.get("eventId").getAsString().equals("4_1001_2");
        long starts = recorded(appStart), tabs = recorded(rankTab);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        Screen.waitFor("appStart", () -> recorded(appStart) > starts);
        assertTrue(XMLogManager.getInstance().isPhoneStateGranted());

        home.findViewById(R.id.rb_main_rank).performClick();
        Screen.waitFor("the ranking tab's event", () -> recorded(rankTab) > tabs);
        assertTrue(Tracking.getEvents().stream().anyMatch(e -> e.getKey().equals("4_1001_2")));
    }
}
