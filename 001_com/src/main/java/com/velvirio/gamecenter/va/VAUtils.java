package com.velvirio.gamecenter.va;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.velvirio.core.base.BaseApplication;

/**
 * The app's side of the virtual engine: which process this is.
 */
public class VAUtils {

    /**
     * The main process is the one named after the package; games run in processes with a suffix.
     */
    public static boolean isMainProcess() {
        Context context = BaseApplication.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return true;
    }
}
