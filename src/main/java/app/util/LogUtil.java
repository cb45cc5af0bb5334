/*
 * Routes log calls at six levels either to android.util.Log or to a pluggable LogPrinter, tagging
 * each entry with the simple class name, method and line number of the calling code. Each public
 * method first checks its level's static flag, then builds the tag with
 * formatTag(getCallerElement()), then passes tag and message to printer if it is set, or to the
 * matching Log method otherwise. The flags, TAG_PREFIX and printer are shared static state read on
 * every call, so a change applies from the next call on. getCallerElement reads a fixed stack
 * index, so it must be called directly from a public log method that app code invoked; a log
 * method that delegated to another one would tag a LogUtil frame instead.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Every tag comes from the calling stack frame. When printer is set it receives every level in
 * place of android.util.Log.
 */
public class LogUtil {

    /**
     * A non-empty prefix is joined to each tag with ":".
     */
    public static String TAG_PREFIX = "";

    /**
     * Checked by both d overloads, logDebug, logDebugWithTag and logDebugThrowable; when false
     * they return before any stack walk.
     */
    public static boolean debugEnabled = true;

    /**
     * Checked by both e overloads, logError, logErrorWithTag and logErrorThrowable.
     */
    public static boolean errorEnabled = true;

    /**
     * Checked by both i overloads, logInfo, logInfoWithTag and logInfoThrowable.
     */
    public static boolean infoEnabled = true;

    /**
     * Checked only by logVerbose, logVerboseWithTag and logVerboseThrowable; there is no short
     * single-letter verbose method.
     */
    public static boolean verboseEnabled = true;

    /**
     * Checked by logWarn, logWarnWithTag, logWarnThrowable and logWarnException.
     */
    public static boolean warnEnabled = true;

    /**
     * Checked by logWtf, logWtfThrowable and logWtfException.
     */
    public static boolean wtfEnabled = true;
    // 用于设置自定义日志输出实现
    public static LogPrinter printer;

    public static void i(String message) {
        if (!infoEnabled) return;
        String tag = formatTag(getCallerElement());
        // printer is read on every call, so setting it back to null sends later output to
        // android.util.Log again.
        if (printer != null) {
            printer.infoWithMessage(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (!infoEnabled) return;
        // The tag written out is callerTag, built from the calling frame exactly as in the
        // one-argument form, so the call site shows in the log.
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.infoWithMessage(callerTag, message);
        } else {
            Log.i(callerTag, message);
        }
    }

    public static void d(String message) {
        if (!debugEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.debugWithMessage(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (!debugEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.debugWithMessage(callerTag, message);
        } else {
            Log.d(callerTag, message);
        }
    }

    public static void e(String message) {
        if (!errorEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.errorWithMessage(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (!errorEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.errorWithMessage(callerTag, message);
        } else {
            Log.e(callerTag, message);
        }
    }

    public static void logDebug(String message) {
        // The check comes before the stack walk, so a disabled level costs no getStackTrace call.
        if (!debugEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.debugWithMessage(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        if (!debugEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.debugWithMessage(callerTag, message);
        } else {
            Log.d(callerTag, message);
        }
    }

    /**
     * With the Log fallback, Log.d writes the message followed by the throwable's stack trace as
     * text.
     */
    public static void logDebugThrowable(String msg, Throwable tr) {
        if (!debugEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.debugWithThrowable(tag, msg, tr);
        } else {
            Log.d(tag, msg, tr);
        }
    }

    public static void logError(String message) {
        if (!errorEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.errorWithMessage(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithTag(String tag, String message) {
        if (!errorEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.errorWithMessage(callerTag, message);
        } else {
            Log.e(callerTag, message);
        }
    }

    /**
     * Same flow as logError, but the throwable reaches either errorWithThrowable or Log.e with
     * three arguments.
     */
    public static void logErrorThrowable(String msg, Throwable tr) {
        if (!errorEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.errorWithThrowable(tag, msg, tr);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Only the level flags change; printer and TAG_PREFIX keep their values.
     */
    public static void setEnabled(boolean enabled) {
        // wtfEnabled is not part of this assignment and must be set on its own.
        debugEnabled = errorEnabled = infoEnabled = verboseEnabled = warnEnabled = enabled;
    }

    /**
     * 格式化日志标签
     *
     * @param caller 调用者的StackTraceElement
     * @return 格式化后的标签
     */
    private static String formatTag(StackTraceElement caller) {
        String methodName = caller.getMethodName();
        String className = caller.getClassName();
        // Keeps the text after the last dot. A name without a dot stays whole, and nested classes
        // keep their "$".
        String fileName = className.substring(className.lastIndexOf(".") + 1);
        // getLineNumber is negative when the frame carries no line information, so the tag can
        // read like "Foo.bar(L:-1)".
        int lineNum = caller.getLineNumber();
        // Example: class "app.util.Foo", method "bar", line 42 gives "Foo.bar(L:42)". With the
        // prefix "App" it becomes "App:Foo.bar(L:42)".
        String tag = String.format("%s.%s(L:%d)", fileName, methodName, lineNum);
        // 如果设置了标签前缀，则添加前缀
        return !TextUtils.isEmpty(TAG_PREFIX) ? TAG_PREFIX + ":" + tag : tag;
    }

    public static StackTraceElement getCallerElement() {
        // Each enabled log call captures the whole current stack into a new array just to read one
        // element.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // On Android, frames 0 to 3 are the VM stack call, Thread.getStackTrace, this method and
        // the log method. Index 4 is the caller only when exactly one LogUtil method sits in
        // between. Calling this directly, or through another wrapper, tags the wrong frame.
        return stackTrace[4]; // 调用栈深度为4
    }

    public static void logInfo(String message) {
        if (!infoEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.infoWithMessage(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    public static void logInfoWithTag(String tag, String message) {
        if (!infoEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.infoWithMessage(callerTag, message);
        } else {
            Log.i(callerTag, message);
        }
    }

    /**
     * The throwable goes to infoWithThrowable or to the three-argument Log.i, which appends its
     * stack trace.
     */
    public static void logInfoThrowable(String msg, Throwable tr) {
        if (!infoEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.infoWithThrowable(tag, msg, tr);
        } else {
            Log.i(tag, msg, tr);
        }
    }

    public static void logVerbose(String message) {
        if (!verboseEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.verboseWithMessage(tag, message);
        } else {
            Log.v(tag, message);
        }
    }

    /**
     * As in the other WithTag methods, the text that reaches the output is callerTag, derived from
     * the stack frame.
     */
    public static void logVerboseWithTag(String tag, String message) {
        if (!verboseEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.verboseWithMessage(callerTag, message);
        } else {
            Log.v(callerTag, message);
        }
    }

    public static void logVerboseThrowable(String msg, Throwable tr) {
        if (!verboseEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.verboseWithThrowable(tag, msg, tr);
        } else {
            Log.v(tag, msg, tr);
        }
    }

    public static void logWarn(String message) {
        if (!warnEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.warnWithMessage(tag, message);
        } else {
            Log.w(tag, message);
        }
    }

    public static void logWarnWithTag(String tag, String message) {
        if (!warnEnabled) return;
        String callerTag = formatTag(getCallerElement());
        if (printer != null) {
            printer.warnWithMessage(callerTag, message);
        } else {
            Log.w(callerTag, message);
        }
    }

    /**
     * The printer receives this through warnWithMessageThrowable, while logWarnException uses
     * warnWithThrowable; the two must not be confused when implementing a printer.
     */
    public static void logWarnThrowable(String msg, Throwable tr) {
        if (!warnEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.warnWithMessageThrowable(tag, msg, tr);
        } else {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * Pairs with Log.w(tag, tr), which logs only the throwable's stack trace under the tag.
     */
    public static void logWarnException(Throwable tr) {
        if (!warnEnabled) return;
        // The throwable-only variants send no message text.
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.warnWithThrowable(tag, tr);
        } else {
            Log.w(tag, tr);
        }
    }

    public static void logWtf(String message) {
        if (!wtfEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.wtfWithMessage(tag, message);
        } else {
            // Log.wtf reports a condition that should never happen, and depending on system
            // settings it may terminate the process.
            Log.wtf(tag, message);
        }
    }

    public static void logWtfThrowable(String msg, Throwable tr) {
        if (!wtfEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.wtfWithMessageThrowable(tag, msg, tr);
        } else {
            Log.wtf(tag, msg, tr);
        }
    }

    /**
     * The throwable-only wtf path uses wtfWithThrowable on the printer and Log.wtf(tag, tr)
     * otherwise.
     */
    public static void logWtfException(Throwable tr) {
        if (!wtfEnabled) return;
        String tag = formatTag(getCallerElement());
        if (printer != null) {
            printer.wtfWithThrowable(tag, tr);
        } else {
            Log.wtf(tag, tr);
        }
    }

    /**
     * All members are static, so the class is never instantiated.
     */
    private LogUtil() {
    }

    /**
     * 自定义日志输出接口
     */
    public interface LogPrinter {
        /**
         * Each method receives the tag already formatted, with the prefix included.
         */
        void debugWithMessage(String tag, String message);

        /**
         * Called by logDebugThrowable; the throwable is passed through unchanged.
         */
        void debugWithThrowable(String tag, String message, Throwable throwable);

        void errorWithMessage(String tag, String message);

        void errorWithThrowable(String tag, String message, Throwable throwable);

        /**
         * Called by both i overloads, logInfo and logInfoWithTag.
         */
        void infoWithMessage(String tag, String message);

        void infoWithThrowable(String tag, String message, Throwable throwable);

        void verboseWithMessage(String tag, String message);

        void verboseWithThrowable(String tag, String message, Throwable throwable);

        void warnWithMessage(String tag, String message);

        /**
         * Called by logWarnThrowable with a message and a throwable.
         */
        void warnWithMessageThrowable(String tag, String message, Throwable throwable);

        /**
         * Called by logWarnException; no message text is supplied.
         */
        void warnWithThrowable(String tag, Throwable throwable);

        void wtfWithMessage(String tag, String message);

        void wtfWithMessageThrowable(String tag, String message, Throwable throwable);

        /**
         * Called by logWtfException; like warnWithThrowable, it receives no message.
         */
        void wtfWithThrowable(String tag, Throwable throwable);
    }

}
