/*
 * Sends work to the main thread, to one shared background thread that runs tasks in submission
 * order, or to a shared fixed pool of 20 threads. Both executors are created on first use under
 * the class lock.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private final static int poolSize = 20;

    private static Executor singleExecutor;
    private static Executor poolExecutor;

    /**
     * Bound to the main looper when the class loads; runDelayed posts on it directly.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        try {
            if (mainHandler != null) {
                mainHandler.post(runnable);
            } else {
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runOnSingleThread(Runnable runnable) {
        if (singleExecutor == null) {
            synchronized (ThreadUtils.class) {
                if (singleExecutor == null) {
                    singleExecutor = Executors.newSingleThreadScheduledExecutor();
                }
            }
        }

        singleExecutor.execute(runnable);
    }

    public static void runOnPool(Runnable runnable) {
        if (poolExecutor == null) {
            synchronized (ThreadUtils.class) {
                if (poolExecutor == null) {
                    // At most poolSize tasks run at once, and further tasks wait in the pool's
                    // queue.
                    poolExecutor = Executors.newFixedThreadPool(poolSize);
                }
            }
        }

        poolExecutor.execute(runnable);
    }

    public static void runDelayed(long deleyed, Runnable runnable) {
        // deleyed is in milliseconds, and the runnable runs on the main thread.
        mainHandler.postDelayed(runnable, deleyed);
    }
}
