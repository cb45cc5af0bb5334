/*
 * Startup order matters here. The static references are set first, so getApplication(), appContext
 * and initSdks() work from that point on. Next come the context-based helpers and the saved token
 * for HttpManager and ApolloManager. The consent-gated SDKs start in onCreate only when
 * KEY_APP_INSTALL is already stored; otherwise they stay off until initSdks() is called.
 */
package com.velvirio.gamecenter.application;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.gamecenter.apollo.ApolloManager;
import com.velvirio.gamecenter.delegate.MyVirtualInitializer;
import com.velvirio.gamecenter.track.xyz.AppCustomParams;
import com.xm.xmlog.XMLogManager;

import app.gamecenter.api.HttpManager;
import app.helper.DownloadUtils;
import app.util.PrefsHelper;
import app.util.ScreenUtils;

/**
 * The Application: keeps the process context, restores the saved login token into both GraphQL
 * clients and the unfinished downloads, and once the user has accepted the privacy terms starts the SDKs (initSdks).
 */
public class App extends BaseApplication {
    public static Context appContext;
    /** True while the user has stayed on the home tab since start (used by the old home screen). */
    public static boolean onlyStayHome = true;
    private static App application;

    public static App getApplication() {
        return application;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        appContext = getApplicationContext();
        new MyVirtualInitializer(this).startup();
        ScreenUtils.init(this);
        DownloadUtils.restoreTasks(this);
        String token = PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN");
        // A missing or empty saved token leaves both clients untouched, because TextUtils.isEmpty
        // treats null as empty.
        if (!TextUtils.isEmpty(token)) {
            HttpManager.setToken(token);
            ApolloManager.setToken(token);
        }
        if (PrefsHelper.getBoolean("KEY_APP_INSTALL")) {
            initSdks();
        }
    }

    /** The SDKs that may only start after the privacy consent (KEY_APP_INSTALL). */
    public static void initSdks() {
        // Returns without starting anything if it is called before onCreate has set appContext.
        if (appContext == null) {
            return;
        }
        PushAgent.getInstance(appContext);
        UMShareAPI.get(appContext);
        XMLogManager.getInstance().init(appContext, new AppCustomParams());
    }
}
