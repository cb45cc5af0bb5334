/*
 * Does nothing when no user is signed in. Otherwise it gives ConfigDB the application context of
 * the given one, if any, and sets the database name to the user's id as a string.
 */
package app.helper

import android.content.Context
import com.velvirio.gamecenter.db.ConfigDB
import com.velvirio.gamecenter.manager.UserManager

/**
 * Binds this device's local store to the account now signed in (after login or logout): the
 * database is switched to the one named after the user id.
 */
object DeviceRegistrar {
    fun register(context: Context?) {
        val user = UserManager.getUserInfo() ?: return
        if (context != null) {
            ConfigDB.mContext = context.applicationContext
        }
        ConfigDB.setDbName(user.id.toString())
    }
}
