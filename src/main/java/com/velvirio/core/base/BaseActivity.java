/*
 * onCreate runs content view, init, initListener and initData in that order. It records each
 * created or resumed screen in the static currentActivity. Resume callbacks live in one static
 * list shared by all screens. onResume copies that list under its lock and calls each callback
 * outside the lock. A callback can therefore add or remove listeners without a
 * ConcurrentModificationException and without holding the lock. EventBus registration is opt-in
 * and is undone in onDestroy, and the status bar helpers go through ImmersionBar.
 */
package com.velvirio.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.velvirio.core.base.callback.ActivityResumedCallback;
import com.velvirio.core.base.jetpack.MVVMActivityWrapper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: sets the content view from getLayoutId() (unless the subclass sets it
 * itself in useCustomContentView()), then runs init(), initListener() and initData().
 * Keeps the screen in front in currentActivity and tells the registered callbacks on each resume.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements MVVMActivityWrapper<Object> {
    /**
     * Set in both onCreate and onResume, so it names the screen created or resumed most recently.
     * It becomes null once that screen is destroyed.
     */
    public static BaseActivity currentActivity;
    private static final List<ActivityResumedCallback> resumedCallbacks = new ArrayList<>();

    /** Package of the game this screen is about, if any. */
    public String pkgName;
    /** False while the floating progress ball is being dragged. */
    public boolean touchProgressEnabled = true;
    private boolean eventBusRegistered;

    public static void addResumedCallbackListener(ActivityResumedCallback callback) {
        synchronized (resumedCallbacks) {
            // Null and duplicate callbacks are ignored, so each callback is told at most once per
            // resume.
            if (callback != null && !resumedCallbacks.contains(callback)) {
                resumedCallbacks.add(callback);
            }
        }
    }

    public static void removeResumedCallbackListener(ActivityResumedCallback callback) {
        synchronized (resumedCallbacks) {
            resumedCallbacks.remove(callback);
        }
    }

    public abstract int getLayoutId();

    public abstract void init();

    public void initListener() {
    }

    public void initData() {
    }

    /** True when the subclass has set the content view itself (e.g. through data binding). */
    public boolean useCustomContentView() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    /** Whether a dialog about the game with this package may be shown over this screen. */
    public boolean dialogEnabled(String pkg) {
        // By default any screen that is not finishing allows the dialog, whatever the package.
        // Subclasses can refuse per package.
        return !isFinishing();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view and init run, so code in init already sees this screen as
        // current.
        currentActivity = this;
        if (!useCustomContentView()) {
            setContentView(getLayoutId());
        }
        init();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
        List<ActivityResumedCallback> callbacks;
        synchronized (resumedCallbacks) {
            callbacks = new ArrayList<>(resumedCallbacks);
        }
        for (ActivityResumedCallback callback : callbacks) {
            callback.onActivityResumed(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no event reaches a screen that is being torn down.
        unregisterEventBus();
        // A newer screen may already be current. The reference is cleared only while it still
        // points here.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    public void registerEventBus() {
        // The isRegistered check skips an object that is already registered. The flag stays false
        // then, so unregisterEventBus leaves that registration alone.
        if (!eventBusRegistered && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    public void unregisterEventBus() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Status bar in the given colour; fitsSystemWindows keeps the content below it, darkFont
     * draws the icons dark.
     */
    public void applyStatusBarStyle(boolean fitsSystemWindows, int colorRes, boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .statusBarDarkFont(darkFont, 0.2f)
                .fitsSystemWindows(fitsSystemWindows)
                .init();
    }

    /** Content drawn under a transparent status bar. */
    public void setFullScreenLayout(Activity activity) {
        // Takes the activity as a parameter, so it can style a screen other than this one.
        ImmersionBar.with(activity).transparentStatusBar().init();
    }
}
