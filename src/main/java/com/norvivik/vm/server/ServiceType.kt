/*
 * Constant name strings for the server's services; name lookups match only exact, case-sensitive
 * equal strings.
 */
package com.norvivik.vm.server

object ServiceType {
    const val RECORD_MANAGER = "record_manager_service"
    const val DEBUG = "debug"
    const val BROADCAST = "broadcast_service"
    const val APP_MANAGER = "app_manager_service"
    const val ACTIVITY_MANAGER = "activity_manager_service"
    const val ACTIVITY_COUNTER = "activity_counter_service"
    const val PACKAGE_MANAGER = "package_manager_service"
    const val INSTALLER = "installer"
}
