/*
 * Binds a list row of view type 2 to item_message_notification, showing only the sender's name,
 * read through a null-safe sender.
 */
package com.velvirio.gamecenter.ui.message.item

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.message.bean.MessageBean

class MessageNotificationItem : BaseItemProvider<MessageBean>() {
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_message_notification

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        // The name is looked up through sender?.
        helper.setText(R.id.tv_test2, item.sender?.name())
    }
}
