package com.velvirio.core.base.jetpack;

/**
 * A screen that sends requests tied to its own lifecycle (see app.util.SendRequestKt).
 */
public interface MVVMActivityWrapper<T> {
}
