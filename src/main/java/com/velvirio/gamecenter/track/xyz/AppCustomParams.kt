/*
 * Supplies the XM common SDK with user identity values through IXMCustomParams. The token, account
 * id, registration time and mobile come from stored preferences, with the token and mobile falling
 * back to empty strings. Visitor state and user type come from UserManager, and the remaining
 * fields return empty values.
 */
package com.velvirio.gamecenter.track.xyz

import app.util.PrefsHelper
import com.velvirio.gamecenter.manager.UserManager
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean
import com.xm.xmcommon.interfaces.IXMCustomParams

class AppCustomParams : IXMCustomParams {

    override fun getLoginToken(): String = PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN") ?: ""

    /**
     * Each getter rereads the stored user info instead of caching it, so values follow the latest
     * saved account.
     */
    override fun getAccid(): String =
        PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java).id.toString()

    override fun getRegisterTime(): String =
        PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java).createTime.toString()

    override fun getMobile(): String {
        val userInfo = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java)
        return userInfo.phoneNumber ?: ""
    }
    /**
     * Returns the negated login state.
     */
    override fun isVisitor(): Boolean {
        return !UserManager.isLogin()
    }
    override fun getExtraUserInfoMap(): Map<String, String> {
        return emptyMap()
    }

    override fun getUserType(): String {
        return UserManager.getCurrentUserType().toString()
    }

    override fun getBirthday(): String {
        return ""
    }

    override fun getSex(): String {
        return ""
    }

    override fun getMuid(): String {
        return ""
    }

    override fun getPlatformId(): String {
        return ""
    }
}
