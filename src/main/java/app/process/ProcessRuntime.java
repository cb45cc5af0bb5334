/*
 * Records the process name and the package for the current process once, and renames the process
 * to match. It also reports whether the runtime is 64-bit and whether it is ART. setupRuntime does
 * its work only on the first call, and later calls keep the first name.
 */
package app.process;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;

import app.compat.AndroidVersion;

import mirror.dalvik.VMRuntimeAccessor;
import mirror.ddm.AppNameAccessor;
import mirror.os.ProcessAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reflect.ReflectMethod;

public final class ProcessRuntime {

    private static String sInitialPackageName;

    @Nullable
    private static String processName;

    @NotNull
    public static final ProcessRuntime instance = new ProcessRuntime();

    private ProcessRuntime() {
    }

    /**
     * 当前虚拟机的进程名
     */
    @Nullable
    public static String getProcessName() {
        return processName;
    }

    public static void setupRuntime(@NotNull String processName, @NotNull ApplicationInfo appInfo) {
        // A non-null name means setup has already run, so later calls return without touching the
        // name or the package.
        if (ProcessRuntime.processName != null) {
            return;
        }

        ProcessRuntime.sInitialPackageName = appInfo.packageName;
        ProcessRuntime.processName = processName;

        // Sets argv0 and the DDM app name to the given name. From API 17 the two-argument
        // setAppName is called with 0 as the second argument, and older versions pass the name
        // alone.
        ProcessAccessor.INSTANCE.getSetArgV0().call(null, processName);
        if (AndroidVersion.isAtLeast(17)) {
            AppNameAccessor.INSTANCE.getSetAppName().call(null, processName, 0);
            return;
        }
        AppNameAccessor.INSTANCE.getSetAppName().call(null, processName);
    }

    @SuppressLint({"NewApi"})
    public static boolean is64Bit() {
        // Returns false below API 21. From API 23 Process.is64Bit gives the answer, and on 21 and
        // 22 it comes from VMRuntime.getRuntime().is64Bit() through reflection.
        if (AndroidVersion.isBelow(21)) {
            return false;
        }
        if (AndroidVersion.isAtLeast(23)) {
            return android.os.Process.is64Bit();
        }
        return (boolean) VMRuntimeAccessor.INSTANCE.is64Bit().call(
                ReflectMethod.call(VMRuntimeAccessor.INSTANCE.getGetRuntime(), null, new Object[0], 1, null));
    }


    public static boolean isArt() {
        // ART reports a java.vm.version that starts with 2, for example "2.1.0", while Dalvik
        // reports 1.x. A missing property counts as not ART.
        String property = System.getProperty("java.vm.version");
        return property != null && property.startsWith("2");
    }
}
