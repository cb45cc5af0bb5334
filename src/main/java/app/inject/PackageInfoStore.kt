/*
 * Signs this process's HTTP and Apollo clients in with the account token read from PrefsHelper.
 * login() must run before any request here that depends on the user.
 */
package app.inject

import android.text.TextUtils
import app.gamecenter.api.HttpManager
import app.util.PrefsHelper
import com.velvirio.gamecenter.apollo.ApolloManager

/**
 * The host's state seen from a game's process: login() puts the account token the host saved
 * into this process's clients, so requests made here are the signed-in user's.
 */
class PackageInfoStore private constructor() {

    fun login() {
        val token = PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN")
        // An empty or missing token leaves both clients as they were.
        if (!TextUtils.isEmpty(token)) {
            HttpManager.setToken(token)
            ApolloManager.setToken(token)
        }
    }

    companion object {
        @JvmField
        val instance = PackageInfoStore()
    }
}
