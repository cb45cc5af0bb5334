/*
 * Static view helpers: a one-shot global-layout callback and color math. blendColors converts both
 * colors to CMYK with rgbToCmyk, interpolates each component and converts back with cmykToRgb.
 * withAlpha and clamp work on their own.
 */
package app.scroll.observable;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The listener removes itself before running the action, so the action runs once, on the first
     * layout pass after registration. Older platforms lack removeOnGlobalLayoutListener, which is
     * why the version check is there.
     */
    public static void runOnGlobalLayout(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            //noinspection deprecation
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        action.run();
                    }
                }
        );
    }

    /**
     * Alpha bits are ignored. Pure black gives k = 1, where 1 - k would be a zero divisor, so c, m
     * and y are set to 1 instead. Example: 0xFF8000 gives r=1, g≈0.502, b=0, so k=0, c=0, m≈0.498
     * and y=1.
     */
    public static float[] rgbToCmyk(int rgb) {

        float r = ((rgb & 0x00ff0000) >> 16) / 255f;
        float g = ((rgb & 0x0000ff00) >> 8) / 255f;
        float b = (rgb & 0x000000ff) / 255f;

        float k = Math.min(1 - r, Math.min(1 - g, 1 - b));
        float c = k != 1 ? (1 - r - k) / (1 - k) : 1;
        float m = k != 1 ? (1 - g - k) / (1 - k) : 1;
        float y = k != 1 ? (1 - b - k) / (1 - k) : 1;

        return new float[]{c, m, y, k};
    }

    public static int withAlpha(float factor, int color) {
        // The factor is scaled to 0..255 and clamped, so 0.5 gives 127 and 2.0 gives 255. That
        // byte replaces the color's alpha. The + acts like OR because the masked color fills only
        // the low 24 bits.
        int alpha = Math.min(255, Math.max(0, (int) (255 * factor)));
        return (alpha << 24) + (color & 0x00FFFFFF);
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    public static int blendColors(int color1, int color2, float ratio) {
        float[] color1Array = rgbToCmyk(color1);
        float[] color2Array = rgbToCmyk(color2);

        float[] transitionArray = new float[4];
        // A ratio of 0 gives color1's components and a ratio of 1 gives color2's. Each blended
        // component is capped at 1.
        for (int i = 0; i < 4; i++) {
            transitionArray[i] = Math.min(
                    1,
                    color1Array[i] * (1 - ratio) + color2Array[i] * ratio
            );
        }
        // The return subtracts 0x01000000 from the 24-bit color. In 32-bit two's complement this
        // sets the top byte to 0xFF.
        int transitionColor = cmykToRgb(transitionArray);
        // fully opaque result
        return (transitionColor & 0x00FFFFFF) - 0x01000000;
    }

    public static int cmykToRgb(float[] cmyk) {
        float c = cmyk[0];
        float m = cmyk[1];
        float y = cmyk[2];
        float k = cmyk[3];

        // k is folded back into each channel before the conversion. For example, c=0 with k=0.5
        // becomes 0.5, so r=(int)(0.5*255)=127.
        c = Math.min(1, c * (1 - k) + k);
        m = Math.min(1, m * (1 - k) + k);
        y = Math.min(1, y * (1 - k) + k);

        int r = (int)((1 - c) * 0xff) & 0xff;
        int g = (int)((1 - m) * 0xff) & 0xff;
        int b = (int)((1 - y) * 0xff) & 0xff;

        // The result has alpha 0, so a caller that needs an opaque color must set the alpha
        // itself, as blendColors does.
        return (r << 16) + (g << 8) + b;
    }
}
