/*
 * Logs messages to Android's log under one fixed tag, with an optional "[ClassName]" prefix. Every
 * public method funnels into log, which checks the _enableLog switch, formats the text and picks
 * the Log call for the level. Each method returns true only when a line was actually written.
 */
package com.norvivik.vm.ad;

import android.util.Log;

import java.util.Locale;

public final class MyLog {

    private static String TAG = "!!VMAdClient!!";
    /**
     * When false, every method returns false without formatting or writing anything.
     */
    public static boolean _enableLog = true;

    /**
     * Formats only when args is non-empty, so text with a stray '%' and no arguments is logged
     * as-is instead of throwing. A null msg is logged as "null". Levels other than DEBUG, INFO,
     * WARN and ERROR write nothing and return false.
     */
    private static boolean log(int level, String msg, Object... args) {
        boolean done = false;
        if (_enableLog) {
            if (msg == null) {
                msg = "null";
            } else if (args != null && args.length != 0) {
                msg = String.format(Locale.US, msg, args);
            }

            String tag = TAG;

            switch (level) {
                case Log.DEBUG: {
                    Log.d(tag, msg);
                    done = true;
                    break;
                }
                case Log.INFO: {
                    Log.i(tag, msg);
                    done = true;
                    break;
                }
                case Log.WARN: {
                    Log.w(tag, msg);
                    done = true;
                    break;
                }
                case Log.ERROR: {
                    Log.e(tag, msg);
                    done = true;
                    break;
                }

                default:
                    break;
            }
        }
        return done;
    }

    public static boolean info(String msg, Object... args) {
        return log(Log.INFO, msg, args);
    }

    public static boolean info(Class<?> cls, String fmt, Object... args) {
        // The caller's fmt goes in as a %s argument, so its own placeholders survive this step and
        // are filled by log. For example, info(Foo.class, "x=%d", 5) first builds "[Foo] x=%d",
        // and log turns it into "[Foo] x=5".
        String s = String.format(Locale.US, "[%s] %s", cls.getSimpleName(), fmt);
        return log(Log.INFO, s, args);
    }

    public static boolean debug(String msg, Object... args) {
        return log(Log.ERROR, msg, args);
    }

    public static boolean debug(Class<?> cls, String fmt, Object... args) {
        String s = String.format(Locale.US, "[%s] %s", cls.getSimpleName(), fmt);
        return log(Log.ERROR, s, args);
    }

    public static boolean warn(String msg, Object... args) {
        return log(Log.WARN, msg, args);
    }

    public static boolean warn(Throwable e) {
        boolean done = false;
        if (_enableLog) {
            // The exception text is passed with no arguments, so any '%' in the message is never
            // treated as a format specifier.
            String s = e.toString();
            done = log(Log.WARN, s);
        }
        return done;
    }

    public static boolean error(String msg, Object... args) {
        return log(Log.ERROR, msg, args);
    }

    public static boolean error(Throwable e) {
        boolean done = false;
        if (_enableLog) {
            String s = e.toString();
            done = log(Log.ERROR, s);
        }
        return done;
    }
}
