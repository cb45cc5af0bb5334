/*
 * Declares the MVP contract for a paged message list. The presenter loads pages by cursor and type
 * and marks a type read. The view receives each page, refresh completion and load-more state.
 */
package com.velvirio.gamecenter.ui.message.mvp

import com.velvirio.core.mvp.XContract
import com.velvirio.gamecenter.type.MessageType
import com.velvirio.gamecenter.ui.message.bean.MessageBean

class MessageListContract {
    interface MessageListView : XContract.View {
        fun onSuccess(isRefresh: Boolean, data: List<MessageBean>)
        fun initRefreshFinish(isRefresh: Boolean)
        /**
         * Gets the server's next-page cursor, which is null or blank when no further page exists.
         */
        fun onAfterCursor(afterCursor: String?)
        fun setEnableLoadMore(isEnable: Boolean)
    }

    interface MessageListPresenter : XContract.Presenter {
        fun getMessageListData(isRefresh: Boolean, afterCursor: String?, messageType: MessageType)
        fun readMessage(messageType: MessageType)
    }

    interface MessageModel : XContract.Model {

    }

}
