/*
 * Declares the MVP contract for the message screen. The presenter loads message counts and marks a
 * MessageType read. The view gets the counts through onSuccess and the read outcome through one of
 * two callbacks.
 */
package com.velvirio.gamecenter.ui.message.mvp

import com.velvirio.core.mvp.XContract
import com.velvirio.gamecenter.GetMessagesCountQuery
import com.velvirio.gamecenter.type.MessageType

class MessageContract {
    interface MessageView : XContract.View {
        fun onSuccess(data: GetMessagesCountQuery.Data?)
        fun onReadMessageSuccess()
        fun onReadMessageError(errorMessage: String?)
    }

    interface MessagePresenter : XContract.Presenter {
        fun getMessageData()
        fun onReadMessage(messageType: MessageType)
    }

    interface MessageModel : XContract.Model {

    }

}
