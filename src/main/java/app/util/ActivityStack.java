/*
 * Keeps one process-wide stack of live activities so code outside an activity can find, finish or
 * drop them. Entries are pushed by addActivity and dropped by removeActivity or the finish
 * methods, and the last element is treated as the top. The finish methods call Activity.finish and
 * remove the entry, while removeActivity only removes it. The running-task and process queries ask
 * ActivityManager and do not read the stack.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * activity管理类 栈方法类
 **/
public class ActivityStack {
    private static ActivityStack instance;

    /**
     * The bottom holds the first activity added and lastElement the newest. getTopActivity,
     * finishTopActivity and finishActivitiesAbove rely on this order.
     */
    private Stack<Activity> activities = new Stack<>();

    private ActivityStack() {

    }





    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }


    /**
     * Walks only the keys of b1, so keys found only in b2 do not matter. It returns false when a
     * key is missing from b2, when exactly one value is null, or when the values are not one of
     * the listed type pairs.
     */
    private boolean bundlesEqual(Bundle b1, Bundle b2) {
        for (String key : b1.keySet()) {
            if (!b2.keySet().contains(key)) return false;
            Object v1 = b1.get(key);
            Object v2 = b2.get(key);

            if (v1 == null & v2 == null) {
                return true;
            } else if (v1 == null & v2 != null) {
                return false;
            } else if (v1 != null & v2 == null) {
                return false;
            } else if (v1 instanceof String & v2 instanceof String) {
                if (!((String) v1).equals((String) v2)) return false;
            } else if (v1 instanceof Integer & v2 instanceof Integer) {
                if ((Integer) v1 != (Integer) v2) return false;
            } else if (v1 instanceof Boolean & v2 instanceof Boolean) {
                if ((Boolean) v1 != (Boolean) v2) return false;
            } else if (v1 instanceof Byte & v2 instanceof Byte) {
                if ((Byte) v1 != (Byte) v2) return false;
            } else if (v1 instanceof CharSequence & v2 instanceof Character) {
                if (v1 != v2) return false;
            } else if (v1 instanceof Float & v2 instanceof Float) {
                if ((Float) v1 != (Float) v2) return false;
            } else if (v1 instanceof Short & v2 instanceof Short) {
                if ((Short) v1 != (Short) v2) return false;
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Collects every stacked activity with the same class name whose intent extras match those of
     * the given activity, with both being absent also counting as a match. It then finishes them
     * in a second loop but leaves them in the stack.
     */
    private void finishMatchingActivities(Activity activity) {
        List<Activity> matchingActivities = new ArrayList<>();
        for (Activity myActivity : activities) {
            if (!myActivity.getClass().getName().equals(activity.getClass().getName())) continue;
            Bundle newBundle = activity.getIntent().getExtras();
            Bundle oldBundle = myActivity.getIntent().getExtras();
            if (newBundle == null && oldBundle == null) {
                matchingActivities.add(myActivity);
                continue;
            }
            // If only one of the two has extras, the scan stops here and later stack entries are
            // not checked.
            if (newBundle == null & oldBundle != null || newBundle != null & oldBundle == null)
                break;
            if (bundlesEqual(newBundle, oldBundle)) {
                matchingActivities.add(myActivity);
                continue;
            }
        }
        for (Activity myActivity : matchingActivities) {
            if (!myActivity.isFinishing())
                myActivity.finish();
        }
    }

    /**
     * 添加activity
     */
    public void addActivity(Activity activity) {
        LogUtil.logInfo(" addActivity ");
        // Recreates the stack if it is null so the push cannot fail; add appends, making this
        // activity the new top.
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        // Finishes every tracked activity and then kills the process. System.exit runs only if
        // killProcess returns, and any exception is swallowed.
        try {
            finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } catch (Exception ignored) {
        }
    }

    /**
     * 结束当前activity
     */
    public void finishActivity(Activity activity) {
        LogUtil.logInfo(" finishActivity ");
        // A null argument is ignored. Otherwise the entry leaves the stack before finish, so
        // getTopActivity no longer returns it.
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束所有当前类activity
     */
    public void finishActivityOfClass(Class<?> cls) {
        LogUtil.logInfo(" finishActivity ");
        // Removing through the iterator allows deletion while looping without
        // ConcurrentModificationException. The exact class must match, so subclasses of cls stay.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * 结束指定activity以上activity
     */
    public void finishActivitiesAbove(Class<? extends Activity> cls) {
        // Finishes the top activity until one of exactly cls is on top, and that one stays.
        // finishActivity removes each entry, which is what advances the loop. Example: with the
        // stack A, B, C and cls B, only C is finished; if cls is absent, the stack ends empty.
        while (!activities.empty()) {
            Activity activity = getTopActivity();
            if (activity.getClass().equals(cls)) {
                break;
            } else {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有activity
     */
    public void finishAllActivities() {
        // Indexes up to the size read before the loop and clears the stack once at the end rather
        // than removing entries while looping.
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * 结束当前顶部activity
     */
    public void finishTopActivity() {
        LogUtil.logInfo(" finishTopActivity ");
        // lastElement throws NoSuchElementException on an empty stack, whereas getTopActivity
        // returns null.
        finishActivity(activities.lastElement());
    }

    /**
     * 获取当前类activity
     */
    public Activity getActivity(Class<?> cls) {
        LogUtil.logInfo(" getActivity ");
        // The stack iterates from bottom to top, so with several instances of cls the oldest is
        // returned. It returns null when none match.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public Stack<Activity> getActivities() {
        return activities;
    }

    /**
     * 获取当前顶部Activity
     */
    public Activity getTopActivity() {
        return !activities.empty() ? activities.lastElement() : null;
    }


    /**
     * 获取当前activity名称
     */
    public String getTopActivityName(Activity context) {
        // Asks ActivityManager for the single frontmost task and returns its top ComponentName as
        // a string, in the form ComponentInfo{package/class}. It returns null when the context is
        // null or no task is reported.
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            return runningTaskInfos.get(0).topActivity.toString();
        }
        return null;
    }

    /**
     * The app counts as foreground only when a process at IMPORTANCE_FOREGROUND lists this package
     * in pkgList on API levels above KITKAT_WATCH. On older levels it counts as foreground when
     * the frontmost task's top activity is in this package.
     */
    public boolean isAppInBackground(Context context) {
        boolean isBackground = true;
        ActivityManager activityManager =
                (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        int currentVersion=android.os.Build.VERSION.SDK_INT;
        if (currentVersion > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String runningName : appProcess.pkgList) {
                        if (runningName.equals(context.getPackageName())) {
                            isBackground = false;
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            ComponentName componentInfo = tasks.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isBackground = false;
            }
        }
        return isBackground;
    }

    /**
     * Drops the entry without finishing it, unlike finishActivity. A null activity or a null stack
     * is ignored.
     */
    public void removeActivity(Activity activity) {
        if (activities != null && activity != null) {
            activities.remove(activity);
        }
    }
}
