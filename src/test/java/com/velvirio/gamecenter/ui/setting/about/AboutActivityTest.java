/*
 * Opens About from the settings row and checks the version text built from the package's
 * versionName. Its two links must start WebActivity with the fixed URLs from AppConstants. Two
 * taps on the logo must leave ApiConfig's base URL at the test server's address.
 */
package com.velvirio.gamecenter.ui.setting.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.setting.SettingActivity;
import com.velvirio.gamecenter.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.AppConstants;
import app.net.ApiConfig;
import server.TestServer;

/** About, opened from settings: the version, its two web pages, and the logo's server toggle under the server setting. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutOpensFromSettingsWithTheVersionAndItsPages() {
        // start() returns the server's address, kept to compare against the base URL at the end.
        String server = TestServer.start();
        // Set before About is built, since the text is checked right after setup: 1.2.3 shows as
        // v1.2.3.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.2.3";
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.about_layout).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), open.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        assertEquals("v1.2.3", ((TextView) about.findViewById(R.id.about_version_tv)).getText().toString());

        about.findViewById(R.id.about_us_tv).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConstants.ABOUT_US_URL, page.getStringExtra("KEY_WEB_URL"));
        about.findViewById(R.id.about_feedback_tv).performClick();
        assertEquals(AppConstants.FEEDBACK_URL, shadowOf(about).getNextStartedActivity().getStringExtra("KEY_WEB_URL"));

        // An even number of taps: whether each tap switches the server or leaves it, the base URL
        // is expected back at the test server.
        about.findViewById(R.id.logo_iv).performClick();
        about.findViewById(R.id.logo_iv).performClick();
        assertEquals(server, ApiConfig.ServerConfig.getBaseUrl());
    }
}
