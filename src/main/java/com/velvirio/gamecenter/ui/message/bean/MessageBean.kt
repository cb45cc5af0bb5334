/*
 * setMessageData walks the query items in order and copies each into a new bean; a null item list
 * gives an empty list, never null.
 */
package com.velvirio.gamecenter.ui.message.bean

import com.velvirio.gamecenter.GetMessagesQuery
import com.velvirio.gamecenter.type.MessageType

/**
 * One message of the message list, copied from a GetMessages item; viewType picks the row
 * (0 reply, 1 like, 2 notification).
 */
class MessageBean {
    var id: Int = 0
    var type: MessageType? = null
    var viewType: Int = 0
    var content: String? = null
    var originText: String? = null
    var createTime: String? = null
    var senderDateText: String? = null
    var read: Boolean = false
    var sender: GetMessagesQuery.Sender? = null
    var receiver: GetMessagesQuery.Receiver? = null
    var game: GetMessagesQuery.Game? = null

    companion object {
        @JvmStatic
        fun setMessageData(items: List<GetMessagesQuery.Item>?): ArrayList<MessageBean> {
            val list = ArrayList<MessageBean>()
            items?.forEach { item ->
                val bean = MessageBean()
                bean.id = item.id()
                bean.type = item.type()
                // A missing viewType falls back to 0, the reply row.
                bean.viewType = item.viewType() ?: 0
                bean.content = item.content()
                bean.originText = item.originText()
                // createTime is the query's value turned into text with toString and stays null
                // when absent; the display text comes from formattedTime instead.
                bean.createTime = item.createTime()?.toString()
                bean.senderDateText = item.formattedTime()
                // A null read flag counts as unread.
                bean.read = item.read() == true
                bean.sender = item.sender()
                bean.receiver = item.receiver()
                bean.game = item.game()
                list.add(bean)
            }
            return list
        }
    }
}
