/*
 * Keeps itself in a static field and records the display size in pixels once in onCreate.
 * getInstance and getApplication return the same object. Before onCreate runs, both return null
 * and the sizes are 0.
 */
package com.velvirio.core.base;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The process-wide Application: the context for code outside a screen, and the screen size that
 * request headers report.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    public static int screenWidth;
    public static int screenHeight;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The sizes are read only once, so a later rotation does not update them.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
