/*
 * A plain Binder that adds no transactions of its own, known only by its service name.
 */
package com.norvivik.vm.server.counter

import android.os.Binder
import com.norvivik.vm.server.Service

/** The server end that the game processes' activity counters report to. */
class ActivityCounterService : Binder(), Service {
    override val name: String = "activity_counter_service"
}
