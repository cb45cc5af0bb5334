/*
 * Applies window and task settings to an activity. It reads the activity's theme through a
 * reflected Window styleable array. It sets the wallpaper as the window background when
 * windowShowWallpaper is true, and adds the fullscreen flag when windowFullscreen is true. Any
 * failure in that step is printed and skipped. On API 21 and up, a task-root activity that has an
 * intent also gets a task description built from the application's label and icon.
 */
package app.fix;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

import app.compat.AndroidVersion;

import mirror.internal.StyleableAccessor;

import org.jetbrains.annotations.NotNull;

import reflect.ReflectUtils;

public final class ActivityFixer {

    @NotNull
    public static final ActivityFixer instance = new ActivityFixer();

    private ActivityFixer() {
    }

    public static void fixActivity(@NotNull Activity activity) {
        Context context = activity.getBaseContext();
        try {
            // The reflected value is cast to int[] and used as the attribute set. The indexes read
            // below are positions in that array, obtained as Numbers.
            TypedArray obtainStyledAttributes = activity.obtainStyledAttributes((int[]) ReflectUtils.get(StyleableAccessor.INSTANCE.getWindow(), null, 1, null));
            Object showWallpaperIndex = ReflectUtils.get(StyleableAccessor.INSTANCE.getWindow_windowShowWallpaper(), null, 1, null);
            // Both attribute reads default to false, so a theme that leaves them out keeps the
            // window unchanged.
            if (obtainStyledAttributes.getBoolean(((Number) showWallpaperIndex).intValue(), false)) {
                Window window = activity.getWindow();
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                Drawable wallpaper = wallpaperManager.getDrawable();
                window.setBackgroundDrawable(wallpaper);
            }
            Object fullscreenIndex = ReflectUtils.get(StyleableAccessor.INSTANCE.getWindow_windowFullscreen(), null, 1, null);
            if (obtainStyledAttributes.getBoolean(((Number) fullscreenIndex).intValue(), false)) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            obtainStyledAttributes.recycle();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // TaskDescription and setTaskDescription exist only from API 21, so on older versions the
        // method stops after the theme step.
        if (!AndroidVersion.isAtLeast(21)) {
            return;
        }
        Intent intent = activity.getIntent();
        ApplicationInfo info = context.getApplicationInfo();
        PackageManager pkgManager = activity.getPackageManager();
        // Only the task root, and only when it has an intent, sets the description. Other
        // activities in the task leave it as it is.
        if (intent != null && activity.isTaskRoot()) {
            try {
                String label = "" + info.loadLabel(pkgManager).toString();
                Drawable icon = info.loadIcon(pkgManager);
                // An icon that is not a BitmapDrawable, such as a vector icon, is passed to the
                // description as a null bitmap.
                Bitmap iconBitmap = icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap() : null;
                ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(label, iconBitmap);
                activity.setTaskDescription(taskDescription);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
