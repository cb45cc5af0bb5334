/*
 * Derives theme colors, icons and drawables from a dark-mode flag, a selection flag or a
 * background color string. Most color choices go through isDarkColor, which averages the RGB
 * channels of the string. Contrast text, accent and lightened colors branch on that result, and
 * applySelectedState pushes it into views. The drawable builders produce GradientDrawable
 * rectangles from a color array or a single color.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvirio.core.R;
import com.velvirio.core.ui.view.tablayout.SlidingTabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeUtils {

    @NotNull
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    private ThemeUtils() {
    }

    /**
     * Uses R.color.white when dark and selected, color_eeeeee when dark and unselected, and
     * color_333333 and color_999999 as the light pair.
     */
    public static int getTextColor(@NotNull Context context, boolean isDark, boolean isSelect) {
        return ContextCompat.getColor(context,
                isDark ?
                        (isSelect ? R.color.white : R.color.color_eeeeee)
                        : (isSelect ? R.color.color_333333 : R.color.color_999999)
        );
    }

    public static int getHighlightColor(@NotNull Context context, boolean isDark, boolean isSelect) {
        // A selected item gets color_FFB400 in both modes; only the unselected color depends on
        // isDark.
        return ContextCompat.getColor(context,
                isSelect ? R.color.color_FFB400 : isDark ? R.color.color_eeeeee : R.color.color_999999
        );
    }

    /**
     * 将十六进制字符串解析为整数
     */
    private static int parseHexColor(String content) {
        return Integer.valueOf(content, 16);
    }

    public static int getContrastTextColor(@Nullable String color) {

        // Returns white text over dark backgrounds and #333333 over light ones.
        return Color.parseColor(isDarkColor(color) ? "#ffffff" : "#333333");

    }


    private static int pickAccentColor(String color) {

        return Color.parseColor(isDarkColor(color) ? "#ffffff" : "#FFD300");
    }

    @Nullable
    public static Drawable getLikeIcon(@NotNull Context context, boolean isDark, boolean isSelect) {
        return ContextCompat.getDrawable(context,
                isSelect ? R.mipmap.icon_comment_like_yellow : isDark ? R.mipmap.icon_comment_like_white : R.mipmap.icon_comment_like_black);
    }

    public static boolean isDarkColor(@Nullable String color) {
        // Null or empty counts as dark. Otherwise the integer channel average is compared with
        // 170: "#808080" averages 128 and is dark, while "#C0C0C0" averages 192 and is light.
        // Color.parseColor throws IllegalArgumentException on unparseable strings.
        if (color == null || color.length() == 0) return true;

        return (Color.red(Color.parseColor(color))
                + Color.green(Color.parseColor(color))
                + Color.blue(Color.parseColor(color))) / 3 <= 170;
    }

    @NotNull()
    public static String normalizeColor(@Nullable String input) {
        // Null or empty gives white. Anything shorter than seven characters gives #f1f1f1, so
        // "ff0000" becomes "#f1f1f1". Longer input only gains a leading # when it has none.
        if (input == null || input.length() == 0) {
            return "#ffffff";
        }
        if (input.length() < 7) {
            return "#f1f1f1";
        }
        return !input.contains("#") ? "#" + input : input;
    }


    @NotNull()
    public static Drawable createGradientDrawable(@NotNull int[] color, @NotNull GradientDrawable.Orientation direction) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(direction);
        gradientDrawable.setColors(color);

        return gradientDrawable;
    }


    @NotNull()
    public static Drawable createGradientDrawable(@NotNull int[] color) {
        return createGradientDrawable(color, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    @NotNull()
    public static Drawable createRoundedDrawable(int color, float round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // round is in dp and passes through ScreenUtils.dpToPx before it becomes the corner
        // radius.
        drawable.setCornerRadius(ScreenUtils.dpToPx(round));
        drawable.setColor(color);

        return drawable;
    }

    public static int lightenColor(@Nullable String color, int variancettt) {
        int red;
        int blue;
        int green;
        // Only dark colors change: each channel gains variancettt, capped at 255. Example:
        // "#F0F000" (average 160) with 32 becomes 255, 255, 32. Color.rgb makes the result opaque.
        if (color == null || color.length() == 0) return Color.parseColor("#ffffff");
        red = Color.red(Color.parseColor(color));
        if (isDarkColor(color)) {
            red = red + variancettt > 255 ? 255 : red + variancettt;
        } else {
            red = Color.red(Color.parseColor(color));
        }
        green = Color.green(Color.parseColor(color));
        if (isDarkColor(color)) {
            green = green + variancettt > 255 ? 255 : green + variancettt;
        } else {
            green = Color.green(Color.parseColor(color));
        }
        blue = Color.blue(Color.parseColor(color));
        if (isDarkColor(color)) {
            blue = blue + variancettt > 255 ? 255 : blue + variancettt;
        } else {
            blue = Color.blue(Color.parseColor(color));
        }
        return Color.rgb(red, green, blue);
    }

    @NotNull()
    public static String replaceAlpha(@NotNull String color, @NotNull String transparent) {
        // Drops the first character, assumed to be #, and puts transparent in front of the rest,
        // so "#FF0000" with "80" gives "#80FF0000".
        String hex = color.substring(1);
        return "#" + transparent + hex;
    }

    public static void applySelectedState(@NotNull View view, @Nullable String color) {

        // Text and image views become selected on dark backgrounds so their state-based resources
        // switch. A SlidingTabLayout gets the contrast color for both tab states and the accent
        // color for its indicator.
        if (view instanceof TextView){
            view.setSelected(ThemeUtils.INSTANCE.isDarkColor(color));
        }else if (view instanceof ImageView){
            view.setSelected(ThemeUtils.INSTANCE.isDarkColor(color));
        }  else if (view instanceof SlidingTabLayout) {
            ((SlidingTabLayout)view).setTextSelectColor(getContrastTextColor(color));
            ((SlidingTabLayout)view).setTextUnselectColor(getContrastTextColor(color));
            ((SlidingTabLayout)view).setIndicatorColor(pickAccentColor(color));
        }
    }


    public  static Drawable createGradientDrawable(ThemeUtils thiz, int[] color, GradientDrawable.Orientation direction, int defaultsMask, Object reserved) {
        // Bit 1 (value 2) of defaultsMask replaces direction with TOP_BOTTOM; reserved is never
        // read.
        if ((defaultsMask & (1 << 1)) != 0) {
            direction = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        return thiz.createGradientDrawable(color, direction);
    }

}
