package com.velvirio.gamecenter.delegate;

import android.content.Context;

import com.norvivik.vm.core.SettingConfig;
import com.norvivik.vm.core.VirtualCore;
import com.velvirio.gamecenter.track.inside.TrackVAEvent;

/**
 * The virtual engine's settings for this app (the host package is the app's own), and its start:
 * the engine starts in every process, and the main process wakes the engine's server and reports
 * the games' launches.
 */
public class MyVirtualInitializer extends SettingConfig {
    private final Context context;

    public MyVirtualInitializer(Context context) {
        this.context = context;
    }

    @Override
    public String getHostPackageName() {
        return context.getPackageName();
    }

    public void startup() {
        VirtualCore.INSTANCE.startup(context, this);
        if (VirtualCore.INSTANCE.isMainProcess()) {
            VirtualCore.INSTANCE.virtualServerStart();
            TrackVAEvent.INSTANCE.trackGameLaunch();
        }
    }
}
