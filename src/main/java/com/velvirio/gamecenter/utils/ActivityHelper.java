/*
 * Reports whether the foreground task's top activity belongs to this app by comparing its package
 * with the app's package name. PACKAGE_NAME is filled from the application on first use and cached
 * in a public static field. The top task is read twice through getRunningTasks(1), and only the
 * second read decides the result.
 */
package com.velvirio.gamecenter.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.velvirio.core.base.BaseApplication;
import app.util.LogUtil;
import java.util.List;

public class ActivityHelper {

    public static String PACKAGE_NAME;


    /**
     * 判断前台进程是否是本App
     */
    @SuppressLint("NewApi")
    public static boolean isTopActivity() {
        // The cached name is reused while it is non-empty, including a value assigned from outside
        // this method.
        if (TextUtils.isEmpty(PACKAGE_NAME)) {
            PACKAGE_NAME = BaseApplication.getApplication().getPackageName();
        }

        ActivityManager activityManager =
                (ActivityManager) BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);

        // An empty task list means no task of this app is on top; this
        // first lookup only feeds the debug logs.
        List<ActivityManager.RunningTaskInfo> firstTasks = activityManager.getRunningTasks(1);
        if (firstTasks.isEmpty()) {
            return false;
        }
        ActivityManager.RunningTaskInfo taskInfo = firstTasks.get(0);

        ComponentName cn = taskInfo.topActivity;
        String pkg = cn.getPackageName();
        LogUtil.d("pkg==" + pkg);
        String cls = cn.getClassName();
        LogUtil.d("cls:==" + cls);
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        // Returns true only when the top activity of the first task has exactly PACKAGE_NAME as
        // its package. An empty list or any other package gives false.
        if (tasksInfo.size() > 0) {
            // 应用程序位于堆栈的顶层
            if (PACKAGE_NAME.equals(tasksInfo.get(0).topActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }


}
