package com.velvirio.gamecenter.manager

import app.util.PrefsHelper
import com.velvirio.gamecenter.LoginMutation
import com.velvirio.gamecenter.LogoutMutation
import com.velvirio.gamecenter.type.LoginType
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean

object UserManager {
    private const val USER_TYPE_ANONYMOUS = 0
    private const val USER_TYPE_PHONE = 1
    private const val USER_TYPE_WECHAT = 2
    private const val USER_TYPE_QQ = 3
    fun isLogin(): Boolean {
        // Logged in only when the stored flag equals 1; any other value counts as anonymous.
        return PrefsHelper.getInt("KEY_LOGIN") == 1
    }

    /**
     * Any login maps to PHONE; the WECHAT and QQ type constants are never returned here.
     */
    fun getLoginType(): LoginType {
        return if (isLogin()) {
            LoginType.PHONE
        } else {
            LoginType.ANONYMOUS
        }
    }

    fun getCurrentUserType(): Int {
        return when (getLoginType()) {
            LoginType.PHONE -> USER_TYPE_PHONE
            else -> USER_TYPE_ANONYMOUS
        }
    }

    fun setUserInfoData(login: LoginMutation.Login?) {
        val bean = UserInfoBean()
        // A null login stores defaults: id 0 and empty strings.
        bean.id = login?.id() ?: 0
        bean.name = login?.name() ?: ""
        bean.headIcon = login?.headIcon() ?: ""
        bean.wechat = login?.wechat() ?: ""
        bean.qq = login?.qq() ?: ""
        bean.phoneNumber = login?.phoneNumber() ?: ""
        bean.onlineDays = login?.onlineDays() ?: ""
        // createTime is converted with toString(), so a null login or null createTime is stored as
        // the text "null".
        bean.createTime = login?.createTime().toString()
        PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", bean)
    }

    /**
     * Writes under the same key as setUserInfoData, so logout data overwrites the saved login
     * info.
     */
    fun replaceUserInfoData(login: LogoutMutation.Logout?) {
        val bean = UserInfoBean()
        bean.id = login?.id() ?: 0
        bean.name = login?.name() ?: ""
        bean.headIcon = login?.headIcon() ?: ""
        bean.wechat = login?.wechat() ?: ""
        bean.qq = login?.qq() ?: ""
        bean.phoneNumber = login?.phoneNumber() ?: ""
        bean.onlineDays = login?.onlineDays() ?: ""
        bean.createTime = login?.createTime().toString()
        PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", bean)
    }
}
