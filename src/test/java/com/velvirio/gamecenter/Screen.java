/*
 * Helpers for Robolectric screen tests. waitFor polls a condition against a real-time deadline and
 * drains the main looper between polls, so callbacks posted from background threads get delivered.
 * later advances the main looper's clock instead. texts walks a view tree depth-first and collects
 * visible, non-blank text.
 */
package com.velvirio.gamecenter;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Test helpers: run the main looper while the stand-in answers, and read what a screen shows. */
public final class Screen {
    /**
     * Only static helpers, so instances are never made.
     */
    private Screen() {
    }

    /** Runs the main looper (and its clock) until the condition holds; answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 20 seconds of wall-clock time, not looper time, because the answers come
        // from real threads.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // fail throws an AssertionError, which is what ends the loop on a timeout.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Runs everything already posted to the main looper, including results that background
            // threads handed back.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives other threads 20 ms to make progress instead of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a silent early return.
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void later(long millis) {
        // For example, later(100) runs anything posted with a delay of up to 100 ms.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The texts on screen, in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view skips its whole subtree, not just its own text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text that is only whitespace is left out. The rest is stored trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order after their parent, which gives the "view order"
            // of the result.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
