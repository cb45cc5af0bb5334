/*
 * Stores the signed-in user's profile and feature flags in preferences through PrefsHelper, and
 * reads them back as beans. Login, logout and user-info responses are copied field by field into a
 * UserInfoBean, and a Config response is copied into Features. Passing null to the save methods
 * deletes the stored entry. Login state itself is a separate integer flag that this object only
 * reads.
 */
package com.velvirio.gamecenter.manager

import app.util.PrefsHelper
import com.velvirio.gamecenter.LoginMutation
import com.velvirio.gamecenter.LogoutMutation
import com.velvirio.gamecenter.fragment.Config
import com.velvirio.gamecenter.fragment.UserInfo
import com.velvirio.gamecenter.type.LoginType
import com.velvirio.gamecenter.ui.login.bean.AccountModeBean
import com.velvirio.gamecenter.ui.login.bean.AuthInfoBean
import com.velvirio.gamecenter.ui.login.bean.Features
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean
import com.velvirio.gamecenter.ui.login.bean.WebUrlBean

object UserManager {
    /**
     * Only the anonymous and phone codes are ever returned by getCurrentUserType.
     */
    private const val USER_TYPE_ANONYMOUS = 0
    private const val USER_TYPE_PHONE = 1
    private const val USER_TYPE_WECHAT = 2
    private const val USER_TYPE_QQ = 3
    /**
     * Preference keys under which beans are written with putObject and read back with getObject.
     */
    private const val KEY_USER_INFO = "KEY_SP_ACCOUNT_USER_INFO"
    private const val KEY_FEATURES = "KEY_SP_FEATURES"

    fun isLogin(): Boolean {
        // Only a stored value of 1 counts as logged in.
        return PrefsHelper.getInt("KEY_LOGIN") == 1
    }

    fun getLoginType(): LoginType {
        // Login state alone decides the type: logged in maps to PHONE and anything else to
        // ANONYMOUS.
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

    /**
     * Overwrites the stored user with the login result. Null fields become 0 or empty text, and
     * accountMode, authInfo, wallet, task and isNewUser keep UserInfoBean's defaults.
     */
    fun setUserInfoData(login: LoginMutation.Login?) {
        val bean = UserInfoBean()
        bean.id = login?.id() ?: 0
        bean.name = login?.name() ?: ""
        bean.headIcon = login?.headIcon() ?: ""
        bean.wechat = login?.wechat() ?: ""
        bean.qq = login?.qq() ?: ""
        bean.phoneNumber = login?.phoneNumber() ?: ""
        bean.onlineDays = login?.onlineDays() ?: ""
        // If login or createTime is null, toString stores the text "null" rather than null.
        bean.createTime = login?.createTime().toString()
        PrefsHelper.putObject(KEY_USER_INFO, bean)
    }

    /**
     * Uses the same mapping as setUserInfoData, applied to the logout result, and replaces the
     * stored user.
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
        PrefsHelper.putObject(KEY_USER_INFO, bean)
    }

    fun getUserInfo(): UserInfoBean? {
        return PrefsHelper.getObject(KEY_USER_INFO, UserInfoBean::class.java)
    }

    /**
     * A null user removes the stored one.
     */
    fun saveUserInfo(bean: UserInfoBean?) {
        if (bean == null) {
            PrefsHelper.remove(KEY_USER_INFO)
        } else {
            PrefsHelper.putObject(KEY_USER_INFO, bean)
        }
    }

    /**
     * A null info makes toBean return null, which removes the stored user.
     */
    fun saveUserInfo(info: UserInfo?) {
        saveUserInfo(toBean(info))
    }

    fun setUserInfo(bean: UserInfoBean?) {
        saveUserInfo(bean)
    }

    fun setUserInfo(info: UserInfo?) {
        saveUserInfo(toBean(info))
    }

    /**
     * A null config removes the stored features.
     */
    fun setConfig(config: Config?) {
        if (config == null) {
            PrefsHelper.remove(KEY_FEATURES)
            return
        }
        val features = Features()
        features.mineMenu = config.mineMenu()
        features.mineHistory = config.mineHistory()
        features.creationManagement = config.creationManagement()
        features.share = config.share()
        features.message = config.message()
        features.cdnRoot = config.cdnRoot()
        // webUrl is set only when the config carries one; otherwise Features keeps its default.
        config.webUrl()?.let {
            val webUrl = WebUrlBean()
            webUrl.task = it.task()
            webUrl.market = it.market()
            webUrl.invite = it.invite()
            features.webUrl = webUrl
        }
        PrefsHelper.putObject(KEY_FEATURES, features)
    }

    fun getFeatures(): Features? {
        return PrefsHelper.getObject(KEY_FEATURES, Features::class.java)
    }

    /**
     * The teen-mode entry shows for minors and while teen mode is on.
     */
    fun isTeenagerEntryEnabled(): Boolean {
        // With no stored user or no accountMode, the entry is hidden.
        val mode = getUserInfo()?.accountMode ?: return false
        // For example, an adult with status 0 gets false, while a minor gets true whatever the
        // status.
        return mode.status == 1 || !mode.isAdult
    }

    private fun toBean(info: UserInfo?): UserInfoBean? {
        if (info == null) {
            return null
        }
        val bean = UserInfoBean()
        bean.id = info.id()
        bean.name = info.name()
        bean.headIcon = info.headIcon()
        bean.wechat = info.wechat()
        bean.qq = info.qq()
        bean.phoneNumber = info.phoneNumber()
        bean.onlineDays = info.onlineDays()
        // Here a null createTime stays null, unlike the login and logout mappers.
        bean.createTime = info.createTime()?.toString()
        bean.isNewUser = info.isNewUser()
        // Nested objects are copied only when present; absent ones keep the bean's defaults.
        info.accountMode()?.let {
            val mode = AccountModeBean()
            mode.status = it.status()
            mode.isAdult = it.isAdult()
            // A null showTips counts as false.
            mode.showTips = it.showTips() == true
            bean.accountMode = mode
        }
        info.authInfo()?.let {
            val auth = AuthInfoBean()
            auth.realName = it.realName()
            auth.idCardNumber = it.idCardNumber()
            auth.status = it.status()
            auth.birthday = it.birthday()
            auth.age = it.age()
            auth.isAdult = it.isAdult()
            bean.authInfo = auth
        }
        info.wallet()?.let {
            val wallet = UserInfoBean.WalletBean()
            // The coin value is stored as its text form.
            wallet.coin = it.coin().toString()
            bean.wallet = wallet
        }
        info.task()?.let {
            val task = UserInfoBean.TaskBean()
            task.uncompleted = it.uncompleted()
            bean.task = task
        }
        return bean
    }
}
