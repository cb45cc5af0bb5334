/*
 * Callback interface for record-entry events, with empty default bodies.
 */
package com.norvivik.vm.ipc

import com.norvivik.vm.remote.RecordEntry

interface RecordEntryListener {

    /**
     * Implementers override only the callbacks they need.
     */
    fun onEntryAdd(entry: RecordEntry) {}

    fun onCacheRead() {}
}
