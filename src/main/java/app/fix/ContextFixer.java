/*
 * Points a context's internal package fields at the host package. It unwraps ContextWrapper layers
 * to reach the base context, clears its cached package manager, and calls getPackageManager so
 * that a new one is created. In a virtual process it then does three things. It swaps a LoadedApk
 * application that belongs to the host for the client's current application. It writes the host
 * package name into the package fields that exist on the running version. It marks the context as
 * associated with a display.
 */
package app.fix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import com.norvivik.vm.client.VMClient;

import app.compat.AndroidVersion;
import app.hook.ContentServiceAccessor;
import app.inject.VmCore;

import mirror.app.ContextImplAccessor;
import mirror.app.LoadedApkAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextFixer {

    @NotNull
    public static final ContextFixer instance = new ContextFixer();

    private ContextFixer() {
    }

    public static void fixContext(@Nullable Context context) {
        try {
            // A context whose getPackageName throws is left untouched, and a null context falls
            // into the same catch.
            context.getPackageName();
        } catch (Throwable th) {
            return;
        }
        // Unwrap at most 10 ContextWrapper levels; give up once the limit is reached
        int depth = 0;
        while (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
            depth++;
            if (depth >= 10) {
                return;
            }
        }
        // Clearing the cached field makes the following getPackageManager call build a fresh
        // manager instead of returning the old instance.
        ContextImplAccessor.INSTANCE.getMPackageManager().set(context, null);
        try {
            context.getPackageManager();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (!VmCore.isVirtualProcess()) {
            return;
        }
        String currentPackage = VmCore.getHostPackageName();
        // The swap happens only when this version has the LoadedApk application field and the
        // stored application's package equals the host's. The field is left as it is when the
        // client has no current application.
        if (LoadedApkAccessor.INSTANCE.getMApplication().has()) {
            Object mLoadedApk = ContextImplAccessor.INSTANCE.getMPackageInfo().get(context);
            if (mLoadedApk != null) {
                Application source = (Application) LoadedApkAccessor.INSTANCE.getMApplication().get(mLoadedApk);
                if (source != null && TextUtils.equals(currentPackage, source.getPackageName())) {
                    Log.w("kk", "application is host!!");
                    Application currentApplication = VMClient.instance.getCurrentApplication();
                    if (currentApplication != null) {
                        LoadedApkAccessor.INSTANCE.getMApplication().set(mLoadedApk, currentApplication);
                    }

                }
            }
        }
        ContextImplAccessor.INSTANCE.getMBasePackageName().set(context, currentPackage);
        // opPackageName is written only from API 19, and the content resolver's package field only
        // from API 18.
        if (AndroidVersion.isAtLeast(19)) {
            ContextImplAccessor.INSTANCE.getMOpPackageName().set(context, currentPackage);
        }
        if (AndroidVersion.isAtLeast(18)) {
            ContentServiceAccessor.INSTANCE.getMPackageName().set(context.getContentResolver(), currentPackage);

        }
        // The display-association flag is forced to true only where the field exists.
        if (ContextImplAccessor.INSTANCE.getMIsAssociatedWithDisplay().has()) {
            ContextImplAccessor.INSTANCE.getMIsAssociatedWithDisplay().set(context, Boolean.valueOf(true));
        }
    }
}
