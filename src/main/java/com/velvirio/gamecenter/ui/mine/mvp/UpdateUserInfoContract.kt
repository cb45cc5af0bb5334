/*
 * Pairs the view and presenter for loading and saving the user's profile. UpdateUserInfoPresenter
 * implements MePresenter and reports back through UpdateUserInfoView's three callbacks.
 */
package com.velvirio.gamecenter.ui.mine.mvp

import com.velvirio.core.mvp.XContract

interface UpdateUserInfoContract {
    interface Model : XContract.Model
    interface MePresenter : XContract.Presenter {
        fun setUserInfo(userName: String?)
        fun getUserInfo()
    }

    interface UpdateUserInfoView : XContract.View {
        fun onUpdateSuccess()
        fun onUpdateError(errorMsg: String?)
        fun onUpdateUserInfo()
    }
}
