/*
 * Contract for phone login: the presenter sends a verification code, logs in and logs out, and the
 * view gets code-start, code-end and success callbacks.
 */
package com.velvirio.gamecenter.ui.login.mvp

import com.velvirio.core.mvp.XContract

interface PhoneLoginContract {
    interface View : XContract.View {
        fun verificationCodeStart()
        fun verificationCodeEnd()
        fun success()
    }

    interface Model : XContract.Model {
    }

    interface Presenter : XContract.Presenter {
        fun getVerificationCode(phoneNumber: String)
        fun login(type: Int, phone: String, code: String)
        fun loginOut()
    }
}
