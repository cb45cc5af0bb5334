/*
 * Keeps one VMClient per process, whose ClientConfig stays null until something assigns it. Java
 * callers reach it through getInstance or the instance field.
 */
package com.norvivik.vm.client

import com.norvivik.vm.remote.ClientConfig

/** The engine's client in a game process: which game, process and virtual pid it runs. */
class VMClient private constructor() {
    var clientConfig: ClientConfig? = null

    companion object {
        @JvmField
        val instance = VMClient()

        @JvmStatic
        fun getInstance() = instance
    }
}
