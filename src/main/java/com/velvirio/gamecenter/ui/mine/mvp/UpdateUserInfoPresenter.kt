/*
 * Keeps the account profile stored in PrefsHelper under KEY_SP_ACCOUNT_USER_INFO in step with the
 * server through ApolloManager. setUserInfo reads the stored bean and sends an update that changes
 * the name and resends the other stored fields. Once a response arrives, it writes the new name
 * back locally. getUserInfo fetches the current user and overwrites the stored object. Both
 * methods report to the view attached in init.
 */
package com.velvirio.gamecenter.ui.mine.mvp

import com.apollographql.apollo.api.Response
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import app.util.PrefsHelper
import com.velvirio.gamecenter.MeQuery
import com.velvirio.gamecenter.UpdateUserInfoMutation
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean

class UpdateUserInfoPresenter(view: UpdateUserInfoContract.UpdateUserInfoView) :
    XBasePresenter<UpdateUserInfoContract.UpdateUserInfoView, MyGameListModel>(),
    UpdateUserInfoContract.MePresenter {

    init {
        attachView(view)
    }

    override fun createModule(): MyGameListModel {
        return MyGameListModel()
    }

    override fun setUserInfo(userName: String?) {

        //联网上传数据
        val userInfoBean = PrefsHelper.getObject<UserInfoBean>("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java)
        // Phone, head icon, QQ and WeChat are taken from the stored bean so that the mutation
        // carries them alongside the new name.
        ApolloManager.getInstance().sendRequest(
            GameApi.updateUserInfo(
                "${userInfoBean.phoneNumber}",
                "$userName",
                userInfoBean.headIcon,
                "${userInfoBean.qq}",
                "${userInfoBean.wechat}"
            ),
            object : APBaseErrorObserver<Response<UpdateUserInfoMutation.Data?>?>() {
                override fun doNext(response: Response<UpdateUserInfoMutation.Data?>?) {
                    // The local copy changes only after doNext runs, so an error path leaves the
                    // stored name as it was.
                    userInfoBean.name="$userName"
                    PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO",userInfoBean)
                    view?.onUpdateSuccess()
                }

                override fun onError(e: ApiException?) {
                    view?.onUpdateError(e?.errorMessage)
                }

                override fun onComplete() {

                }

            }
        )
    }

    override fun getUserInfo() {
        ApolloManager.getInstance().sendRequest(
            GameApi.getMe(),
            object : APBaseErrorObserver<Response<MeQuery.Data?>?>() {
                // The view is told to refresh here rather than in doNext, so by the time it reads
                // preferences doNext has already stored the fetched object.
                override fun onComplete() {
                    view?.onUpdateUserInfo()
                }

                override fun doNext(response: Response<MeQuery.Data?>?) {
                    val configuration = response?.data?.me()
                    PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO",configuration)
                }

                // Errors are swallowed here, so the view gets no callback from this method's
                // onError.
                override fun onError(e: ApiException?) {
                }
            }
        )
    }
}
