/*
 * Builds one T lazily per holder using double-checked locking. The first getInstance argument
 * creates it, later arguments are ignored, and the creator is then released.
 */
package com.velvirio.core.utils

open class SingleHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }

}
