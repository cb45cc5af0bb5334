/*
 * Guards actions behind login: each check asks UserManager for the login state and, when the user
 * is logged out, opens the sign-in screen before returning false.
 */
package com.velvirio.gamecenter.ui.login.utils

import android.content.Context
import com.velvirio.gamecenter.manager.UserManager
import com.velvirio.gamecenter.ui.login.SignInActivity

object LoginUtils {

    /**
     * 判断用户是否已登录
     * @return false:未登录 true已登录
     */
    fun isNoNeedLogin(context: Context): Boolean {
        return if (!UserManager.isLogin()) {
            SignInActivity.startSignInActivity(context)
            false
        } else {
            true
        }
    }

    /** Same as isNoNeedLogin; false also for a null context. */
    fun checkLogin(context: Context?): Boolean = context != null && isNoNeedLogin(context)

    /**
     * Has the same side effect: it starts sign-in when the user is logged out.
     */
    fun isLoggedIn(context: Context?): Boolean = checkLogin(context)

}
