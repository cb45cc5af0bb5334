/*
 * Loads one page of messages of a given type through Apollo and hands it to the list view. It can
 * also mark a type's messages read. Each response replaces the presenter's list with that page and
 * reports either the page or an empty state. It then enables load-more only when the server
 * returned a non-blank cursor, and passes that cursor on. The refresh indicator is finished on
 * completion or on error, with isRefresh carried through.
 */
package com.velvirio.gamecenter.ui.message.mvp

import com.apollographql.apollo.api.Response
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import app.util.LogUtil
import com.velvirio.gamecenter.GetMessagesQuery
import com.velvirio.gamecenter.ReadAllMessageMutation
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.type.MessageType
import com.velvirio.gamecenter.ui.message.bean.MessageBean

class MessageListPresenter(view: MessageListContract.MessageListView) :
    XBasePresenter<MessageListContract.MessageListView, MessageModel>(),
    MessageListContract.MessageListPresenter {

    /**
     * Holds only the latest page, because doNext clears it before adding, so it never builds up
     * across pages.
     */
    private var data: ArrayList<MessageBean>

    init {
        attachView(view)
        data = arrayListOf()
    }

    override fun createModule(): MessageModel {
        return MessageModel()
    }

    override fun getMessageListData(
        isRefresh: Boolean,
        afterCursor: String?,
        messageType: MessageType
    ) {
        ApolloManager.getInstance().sendRequest(GameApi.getMessageList(afterCursor, messageType),
            object : APBaseErrorObserver<Response<GetMessagesQuery.Data>>() {
                override fun onError(e: ApiException?) {
                    view?.onError(e?.errorMessage)
                    view?.initRefreshFinish(isRefresh)
                }

                override fun onComplete() {
                    view?.initRefreshFinish(isRefresh)
                }

                override fun doNext(response: Response<GetMessagesQuery.Data>?) {
                    // Clearing first means onSuccess receives just this page, and isRefresh lets
                    // the view decide whether to replace its rows or append them.
                    clearData()
                    view?.dismissLoading()
                    val messages = response?.data?.messages()

                    data.addAll(MessageBean.setMessageData(messages?.items()))

                    if (data.isNotEmpty()) {
                        view?.onSuccess(isRefresh, data)
                    } else {
                        // An empty page reports onEmpty(-1) whether the request was a refresh or a
                        // load-more.
                        view?.onEmpty(-1)
                    }

                    // For example, a cursor of null, "" or "  " turns load-more off, while "abc"
                    // turns it on.
                    if (messages?.afterCursor().isNullOrBlank()) {
                        view?.setEnableLoadMore(false)
                    } else {
                        view?.setEnableLoadMore(true)
                    }

                    view?.onAfterCursor(messages?.afterCursor())
                }

            })
    }

    /**
     * Asks the server to mark all messages of this type read. Only success is acted on, by
     * logging; errors and completion are ignored.
     */
    override fun readMessage(messageType: MessageType) {
        ApolloManager.getInstance().sendRequest(GameApi.readMessage(messageType),
            object : APBaseErrorObserver<Response<ReadAllMessageMutation.Data>>() {
                override fun onComplete() {
                }

                override fun doNext(response: Response<ReadAllMessageMutation.Data>?) {
                    LogUtil.e("111 == 清除消息数量成功")
                }

                override fun onError(e: ApiException?) {
                }

            })
    }

    fun clearData() {
        if (data.isNotEmpty()) {
            data.clear()
        }
    }

}
