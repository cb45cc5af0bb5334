/*
 * Reports whether the top task's activity belongs to this app, by comparing the package of the top
 * RunningTaskInfo with a stored package name.
 */
package app.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import app.util.LogUtil;
import com.velvirio.core.base.BaseApplication;

import java.util.List;

/**
 * 判断 APP 是否处于前台
 */
public class TopActivityUtils {

    public static String packageName;

    /**
     * APP是否处于前台唤醒状态
     *
     * @return true   表示APP处于前台状态
     */
    public static boolean isAppInForeground() {
        // packageName is public and filled lazily, so a value set by a caller takes precedence
        // over the application's own package.
        if (TextUtils.isEmpty(packageName)){
            packageName = BaseApplication.getInstance().getPackageName();
        }
         ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // This first query only logs the top package and class; the answer comes from the second
        // query below.
        List<ActivityManager.RunningTaskInfo> topTasks = activityManager.getRunningTasks(1);
        if (!topTasks.isEmpty()) {
            ComponentName cn = topTasks.get(0).topActivity;
            LogUtil.logDebug( "pkg==" + cn.getPackageName());// 包名
            LogUtil.logDebug( "cls:==" + cn.getClassName());// 包名+类名
        }
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
        return runningTaskInfoList.size() > 0 && packageName.equals(runningTaskInfoList.get(0).topActivity.getPackageName());
    }
}
