/*
 * Converts between dp, sp and px using the density values of the application's resources or of a
 * given context's resources. It also reads screen size, font scale, status bar height and measured
 * view sizes, and offers visibility setters that accept null views. The context-free methods go
 * through BaseApplication.getInstance(), so they need the application instance to exist.
 * getDisplayMetrics returns only what init stored and is null before init runs.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.velvirio.core.base.BaseApplication;

public class ScreenUtils {

    private static final String TAG = "l";
    private static DisplayMetrics displayMetrics;

    public static int dpToPx(float dp) {
        return dpToPxWithContext(BaseApplication.getInstance(), dp);
    }

    public static int pxToDp(float px) {
        final float densityDpi = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest int: 100 px at
        // density 3 gives 33.33 + 0.5, which is cast to 33.
        return (int) (px / densityDpi + 0.5f);
    }

    public static int pxToSp(float px) {
        // scaledDensity includes the user's font scale, so sp conversions change with the font
        // setting while dp conversions do not.
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scale + 0.5f);
    }

    public static int spToPx(float sp) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        final float densityDpi = context.getResources().getDisplayMetrics().density;
        // 10 dp at density 2.75 gives 27.5, and adding 0.5 makes 28 px.
        return (int) (dp * densityDpi + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public static float getFontScale() {
        Configuration configuration = new Configuration();
        try {
            // The configuration is copied from the application resources. If the copy throws, the
            // fresh Configuration's own fontScale is returned.
            configuration.updateFrom(BaseApplication.getInstance().getResources().getConfiguration());
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve font size");
        }
        return configuration.fontScale;
    }

    public static int[] measureView(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null) {
            // A view with no layout params is measured as MATCH_PARENT wide and WRAP_CONTENT tall.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With a parent spec of 0 and no padding, a fixed width in params is measured exactly,
        // while MATCH_PARENT and WRAP_CONTENT get an unspecified width.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int heightSpec;

        // 有固定高度时精确测量，否则不限制高度
        if (params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        v.measure(widthSpec, heightSpec);
        return new int[]{v.getMeasuredWidth(), v.getMeasuredHeight()};
    }


    public static int getMeasuredViewHeight(View v) {
        return measureView(v)[1];
    }


    public static int getScreenHeight() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        int getScreamWith =
                BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // The width is logged on each call.
        LogUtil.logInfo("getScreamWith==" + getScreamWith);
        return getScreamWith;
    }

    public static int getActivityScreenHeight(Activity activity) {
            DisplayMetrics dm = new DisplayMetrics();
            // Reads the activity's default display rather than the application resources.
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
    }

    public static int getActivityScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    public static void init(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public static int pxToDpWithContext(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        LogUtil.logInfo(" scale " + scale);
        return (int) (pxValue / scale + 0.5f);
    }


    public static int spToPxWithContext(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    public static int unscaleFontSize(int scaledFontSize) {
        try {
            // Divides out the font scale and truncates: 18 at scale 1.15 gives 15.65, which is
            // returned as 15.
            double unscaledFontSize = (1.0 / getFontScale()) * scaledFontSize;
            return new Double(unscaledFontSize).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return scaledFontSize;
        }
    }

    public static void setVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void setGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Height of the status bar in px, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name in the android package, and an id of 0 means it was
        // not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
