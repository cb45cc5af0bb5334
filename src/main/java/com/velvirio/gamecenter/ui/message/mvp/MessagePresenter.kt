/*
 * Drives the message screen. It fetches the message counts and marks a message type read, each
 * through an Apollo request whose observer forwards results to the attached view. Both calls show
 * loading first. The count request hides it on completion, and the read request hides it on
 * completion or on error.
 */
package com.velvirio.gamecenter.ui.message.mvp

import com.apollographql.apollo.api.Response
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import com.velvirio.gamecenter.GetMessagesCountQuery
import com.velvirio.gamecenter.ReadAllMessageMutation
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.type.MessageType

class MessagePresenter(view: MessageContract.MessageView) : XBasePresenter<MessageContract.MessageView, MessageModel>(), MessageContract.MessagePresenter {
    /**
     * Attaches the view at construction, so request callbacks can reach it.
     */
    init {
        attachView(view)
    }

    override fun createModule(): MessageModel {
        return MessageModel()
    }

    /**
     * Passes the response data, which may be null, straight to onSuccess, and sends errors to
     * onError with the ApiException message.
     */
    override fun getMessageData() {
        view?.showLoading()
        ApolloManager.getInstance().sendRequest(GameApi.getMessageCount(),
            object : APBaseErrorObserver<Response<GetMessagesCountQuery.Data>>() {
                override fun onError(e: ApiException?) {
                    view?.onError(e?.errorMessage)
                }

                override fun onComplete() {
                    view?.dismissLoading()
                }

                override fun doNext(response: Response<GetMessagesCountQuery.Data>?) {
                    view?.onSuccess(response?.data)
                }
            })
    }

    /**
     * Uses the same GameApi.readMessage request as the list presenter, but the outcome reaches the
     * view through onReadMessageSuccess or onReadMessageError.
     */
    override fun onReadMessage(messageType: MessageType) {
        view?.showLoading()
        ApolloManager.getInstance().sendRequest(GameApi.readMessage(messageType=messageType),
            object : APBaseErrorObserver<Response<ReadAllMessageMutation.Data>>() {
                // The error path both reports the message and hides loading itself.
                override fun onError(e: ApiException?) {
                    view?.onReadMessageError(e?.errorMessage)
                    view?.dismissLoading()
                }

                override fun onComplete() {
                    view?.dismissLoading()
                }

                override fun doNext(response: Response<ReadAllMessageMutation.Data>?) {
                    view?.onReadMessageSuccess()
                }

            })
    }

}
