/*
 * Binds a list row of view type 1 for a multi-type adapter. It shows the sender's avatar and name,
 * a time line with a tappable game source, the receiver's avatar and name, and the original
 * message text.
 */
package com.velvirio.gamecenter.ui.message.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.core.ui.view.spantextview.SpannableWrap
import com.velvirio.core.utils.GlideUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.game.GameDetailsActivity
import com.velvirio.gamecenter.ui.message.bean.MessageBean

class MessageFabulousItem : BaseItemProvider<MessageBean>() {

    /**
     * This type is distinct from the reply (0) and notification (2) providers, so the adapter can
     * tell the three apart.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_message_fabulous

    override fun convert(helper: BaseViewHolder, item: MessageBean) {

        GlideUtils.loadImage(item.sender?.headIcon(), helper.getView<ImageView>(R.id.iv_others_header))
        helper.setText(R.id.tv_others_name, item.sender?.name())
        /*点赞我的*/
        helper.setText(R.id.tv_others_time_and_from, item.senderDateText)
        // Overwrites the plain date set just above. The new text is the date, a full-width space,
        // then "来自：" and the game name, colored FB9900 and made clickable.
        SpannableWrap.setText(item.senderDateText + "　")
            .append("来自：${item.game?.name()}")
            .textColor(ContextCompat.getColor(context, R.color.color_FB9900))
            .onClick(View.OnClickListener {
                // A tap does nothing when the game or its id is null.
                item.game?.id()?.let {
                    GameDetailsActivity.start(context, it)
                }
            }, false)
            .into(helper.getView<TextView>(R.id.tv_others_time_and_from))

        GlideUtils.loadImage(item.receiver?.headIcon(), helper.getView<ImageView>(R.id.iv_my_header))
        helper.setText(R.id.tv_my_name, item.receiver?.name())
        helper.setText(R.id.tv_comment_content, item.originText)
    }
}
