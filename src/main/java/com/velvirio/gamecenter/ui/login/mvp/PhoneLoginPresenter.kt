/*
 * Runs the phone login flow against the GraphQL API. Sending a verification code, logging in and
 * logging out each go through ApolloManager with an observer; loading is shown first and dismissed
 * on both success and error. Login and logout share one pattern: read the token from the response
 * extensions, hand it to ApolloManager, persist it with a login flag, then update UserManager and
 * notify the view. All view calls use getView()?, so they are skipped once no view is attached.
 */
package com.velvirio.gamecenter.ui.login.mvp

import com.apollographql.apollo.api.Response
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import app.util.LogUtil
import app.util.DeviceInfo
import app.util.PrefsHelper
import com.velvirio.gamecenter.LoginMutation
import com.velvirio.gamecenter.LogoutMutation
import com.velvirio.gamecenter.SendVerificationMutation
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.manager.UserManager
import com.velvirio.gamecenter.type.LoginType

class PhoneLoginPresenter(view: PhoneLoginContract.View) : XBasePresenter<PhoneLoginContract.View, PhoneLoginModel>(),
    PhoneLoginContract.Presenter {
    override fun createModule(): PhoneLoginModel {
        return PhoneLoginModel()
    }

    /**
     * The view is attached at construction, before any request can report back.
     */
    init {
        attachView(view)
    }

    override fun getVerificationCode(phoneNumber: String) {
        getView()?.showLoading()
        ApolloManager.getInstance().sendRequest(GameApi.sendVerification(phoneNumber),
            object : APBaseErrorObserver<Response<SendVerificationMutation.Data>>() {
                override fun onError(e: ApiException?) {
                    // On failure the loading indicator is dismissed, as in login.
                    getView()?.onError(e?.errorMessage)
                    getView()?.dismissLoading()
                }

                override fun doNext(response: Response<SendVerificationMutation.Data>?) {
                    LogUtil.i("VCode", "onNext==${response!!.data}")
                    LogUtil.i("VCode", "onNext==isSuccess(response)==${isSuccess(response)}")
                    getView()?.dismissLoading()
                    // verificationCodeStart runs for any response that reaches doNext; the
                    // isSuccess result is only logged.
                    getView()?.verificationCodeStart()
                }

                override fun onComplete() {
                }
            })
    }

    override fun login(type: Int, phone: String, code: String) {
        getView()?.showLoading()
        ApolloManager.getInstance().sendRequest(GameApi.login(LoginType.PHONE,
            DeviceInfo.getUuid(),
            phone,
            code),
            object : APBaseErrorObserver<Response<LoginMutation.Data>>() {
                override fun onError(e: ApiException?) {
                    getView()?.onError(e?.errorMessage)
                    getView()?.dismissLoading()
                    // Besides showing the error, a failed login also tells the view to end the
                    // verification code state.
                    getView()?.verificationCodeEnd()
                }

                override fun doNext(response: Response<LoginMutation.Data>?) {
                    // The extension value must be a String or absent; a missing token gives null,
                    // which is then passed on and stored as it is.
                    val token = response?.extensions?.get("token") as String?
                    ApolloManager.setToken(token)
                    PrefsHelper.putString("KEY_SP_ACCOUNT_TOKEN", token)
                    // KEY_LOGIN is 1 after login and is set back to 0 by loginOut.
                    PrefsHelper.putInt("KEY_LOGIN", 1)
                    // Only whether a token exists is logged, not its value.
                    LogUtil.e("TAG", "doNext==hasToken==${token != null}")
                    UserManager.setUserInfoData(response?.data?.login())
                    LogUtil.e("TAG",
                        "doNext==anonymousLoginSp==${
                            (PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO",
                                LoginMutation.Login::class.java))
                        }")
                    getView()?.dismissLoading()
                    getView()?.success()
                }

                // Nothing happens on completion; loading is dismissed in doNext or onError.
                override fun onComplete() {

                }
            })
    }

    override fun loginOut() {
        getView()?.showLoading()
        ApolloManager.getInstance().sendRequest(GameApi.logout(),
            object : APBaseErrorObserver<Response<LogoutMutation.Data>>() {
                override fun onError(e: ApiException?) {
                    getView()?.onError(e?.errorMessage)
                    getView()?.dismissLoading()
                }

                override fun doNext(response: Response<LogoutMutation.Data>?) {
                    // Whatever token the logout response carries replaces the stored one. The user
                    // info is replaced with the logout result through replaceUserInfoData rather
                    // than set through setUserInfoData as in login.
                    val token = response?.extensions?.get("token") as String?
                    ApolloManager.setToken(token)
                    PrefsHelper.putString("KEY_SP_ACCOUNT_TOKEN", token)
                    PrefsHelper.putInt("KEY_LOGIN", 0)
                    LogUtil.e("TAG", "退出登录 == doNext==hasToken==${token != null}")
                    UserManager.replaceUserInfoData(response?.data?.logout())
                    LogUtil.e("TAG",
                        "退出登录 == doNext==anonymousLoginSp==${
                            (PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO",
                                LoginMutation.Login::class.java))
                        }")
                    getView()?.dismissLoading()
                    getView()?.success()
                }

                override fun onComplete() {
                }
            })
    }
}
