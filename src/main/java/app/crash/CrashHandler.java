/*
 * An uncaught-exception handler type that adds nothing to its parent interface.
 */
package app.crash;

public interface CrashHandler extends Thread.UncaughtExceptionHandler {
}
