/*
 * Lazily builds one instance per subclass on the first call to get, and returns that same instance
 * on every later call.
 */
package com.norvivik.vm.core.utils

abstract class Singleton<T> {

    private var mInstance: T? = null

    protected abstract fun create(): T

    @Throws(Throwable::class)
    fun get(): T {
        if (mInstance == null) {
            synchronized(this) {
                // The second check inside the lock keeps two racing threads from both calling
                // create.
                if (mInstance == null) {
                    mInstance = create()
                }
            }
        }
        // If create returned null, this throws, and the next get calls create again.
        return mInstance ?: throw NullPointerException()
    }
}
