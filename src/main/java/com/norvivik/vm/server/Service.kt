/*
 * Contract for server-side services: a registry name plus optional start hook.
 */
package com.norvivik.vm.server

import com.norvivik.vm.annotation.server_only

@server_only
interface Service {
    fun start() {
    }

    val name: String
}
