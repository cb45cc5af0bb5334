/*
 * Binds a list row of view type 0 to item_message_reply, showing only the sender's name, read
 * through a null-safe sender.
 */
package com.velvirio.gamecenter.ui.message.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.message.bean.MessageBean

class MessageReplyItem : BaseItemProvider<MessageBean>() {


    override var itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_message_reply

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        // The name is looked up through sender?.
        helper.setText(R.id.tv_test, item.sender?.name())
    }
}
