/*
 * Marks a handler for uncaught thread exceptions under a shared interface name.
 */
package com.norvivik.vm.client.core

interface CrashHandler : Thread.UncaughtExceptionHandler{
}
