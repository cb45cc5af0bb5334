/*
 * A plain mutable holder with nested WalletBean and TaskBean. isNewUser is a nullable Boolean, so
 * an unset flag reads null, not false.
 */
package com.velvirio.gamecenter.ui.login.bean

/**
 * The cached user (prefs key KEY_SP_ACCOUNT_USER_INFO), field for field the Apollo fragment
 * UserInfo, so Gson can copy one into the other.
 */
class UserInfoBean {
    var id: Int = 0
    var name: String? = null
    var headIcon: String? = null
    var wechat: String? = null
    var qq: String? = null
    var phoneNumber: String? = null
    var onlineDays: String? = null
    var createTime: String? = null
    var isNewUser: Boolean? = null
    var accountMode: AccountModeBean? = null
    var authInfo: AuthInfoBean? = null
    var wallet: WalletBean? = null
    var task: TaskBean? = null

    class WalletBean {
        /**
         * The coin balance is kept as text, not as a number.
         */
        var coin: String? = null
    }

    class TaskBean {
        var uncompleted: Int = 0
    }
}
