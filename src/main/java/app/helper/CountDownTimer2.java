/*
 * Keeps the open window in startTime and started. SystemClock.elapsedRealtime is used, so changes
 * to the wall clock do not affect the window.
 */
package app.helper;

import android.os.SystemClock;

/**
 * Double-press check: the first call opens a window of the given length and returns true; a call
 * inside the window closes it and returns false.
 */
public class CountDownTimer2 {
    private final long windowMillis;
    private long startTime;
    private boolean started;

    public CountDownTimer2(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public boolean startOrCheck() {
        long now = SystemClock.elapsedRealtime();
        // With a 2000 ms window, calls at 0 and 1500 return true and then false, and a third call
        // returns true again. Calls at 0 and 2500 return true twice, because the second one opens
        // a new window.
        if (started && now - startTime < windowMillis) {
            started = false;
            return false;
        }
        started = true;
        startTime = now;
        return true;
    }
}
