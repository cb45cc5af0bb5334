/*
 * Renders one row of the hot search ranking from a SearchBean: rank badge, rounded icon, name,
 * trend markers, score, up to two tags and a ProgressButton. The first three positions use rank
 * images and later ones show the bean's index as text. The button and the whole row both log the
 * same tracking event. The button opens the game through VaGameHelper, and the row opens
 * GameDetailActivity with the bean's id.
 */
package com.velvirio.gamecenter.ui.search.item

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.iswsc.jacenmultiadapter.AbsBaseViewItem
import com.iswsc.jacenmultiadapter.BaseViewHolder
import com.velvirio.core.ui.view.flowLayout.labels.LabelsView
import com.velvirio.core.utils.GlideUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.track.inside.TrackEventHelper
import com.velvirio.gamecenter.ui.detail.GameDetailActivity
import com.velvirio.gamecenter.ui.search.bean.SearchBean
import com.velvirio.gamecenter.utils.StartHelper
import com.velvirio.gamecenter.utils.VaGameHelper
import com.velvirio.gamecenter.view.ProgressButton

class HotSearchRankItem : AbsBaseViewItem<SearchBean, BaseViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder?, data: SearchBean?, position: Int) {
        holder?.run {
            // Both views are set on every bind because holders are recycled, so a holder that
            // showed the image at position 1 and is reused at position 7 must hide it again. Later
            // rows show data.index, not position, so position 5 displays whatever index the bean
            // carries.
            if (position !in 0..2) {
                holder.setVisibility(R.id.iv_hot_search_rank_index, View.GONE)
                holder.setVisibility(R.id.tv_hot_search_rank_index, View.VISIBLE)
                holder.setText(R.id.tv_hot_search_rank_index, data?.index.toString() + "")
            } else {
                holder.setVisibility(R.id.iv_hot_search_rank_index, View.VISIBLE)
                holder.setVisibility(R.id.tv_hot_search_rank_index, View.GONE)
            }

            // There is no else branch, so positions past 2 keep a stale image, but the image view
            // is already gone for them.
            when (position) {
                0 -> {
                    holder.setImageResource(R.id.iv_hot_search_rank_index, R.mipmap.icon_hot_rank_one)
                }
                1 -> {
                    holder.setImageResource(R.id.iv_hot_search_rank_index, R.mipmap.icon_hot_rank_two)
                }
                2 -> {
                    holder.setImageResource(R.id.iv_hot_search_rank_index, R.mipmap.icon_hot_rank_three)
                }
            }

            GlideUtils.loadImageRoundCorner(context, data?.icon, holder.getView(R.id.iv_games_icon),
                    R.drawable.rect_f1f1f1_20_bg,14)
            holder.setText(R.id.tv_hot_search_rank_title, data?.name)
            // A null bean or null trend counts as false and hides the marker.
            holder.setVisibility(R.id.iv_hot_search_rank_icon, if (data?.trend?.isHot ?: false) View.VISIBLE else View.GONE )
            holder.setVisibility(R.id.iv_new_icon, if (data?.trend?.isNew ?: false) View.VISIBLE else View.GONE )
            holder.setText(R.id.tv_game_score,if (data!=null) StartHelper.getStartShow(data.score
            ) else null)
            // Only the first two tags are passed, and the lambda supplies each label's name as its
            // displayed text.
            holder.getView<LabelsView>(R.id.lv_hot_search_rank).setLabels(data?.tags?.take(2)
            ) { _, _, label -> label.name }
            // The lookup is null-safe, so a layout without this button skips both the package
            // registration and the click listener.
            holder.getView<ProgressButton>(R.id.pb_hot_rank_progress_button)?.run {
                //注册广播
                this.registerBroadCast(data?.packageName)
                setOnClickListener {
                    VaGameHelper.openVAGame(this, data, this@HotSearchRankItem.context)
                    TrackEventHelper.trackEvent("2_1005")
                }
            }
            holder.getView<LinearLayoutCompat>(R.id.ll_hot_search_rank).setOnClickListener {
                data?.run {
                    GameDetailActivity.startGameDetailActivity(context, id)
                }
                TrackEventHelper.trackEvent("2_1005")
            }
        }
    }

    override fun getViewHolderLayoutId(): Int {
        return R.layout.item_hot_search_rank
    }

}
