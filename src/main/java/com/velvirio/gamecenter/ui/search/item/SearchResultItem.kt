/*
 * Binds a SearchBean into item_search for the multi-adapter list, with plain text for name,
 * subtitle and tags and no keyword highlighting. The button's click goes to the holder, and a tap
 * on the row opens the game's detail page.
 */
package com.velvirio.gamecenter.ui.search.item

import android.view.View

import com.iswsc.jacenmultiadapter.AbsBaseViewItem
import com.iswsc.jacenmultiadapter.BaseViewHolder
import com.velvirio.core.utils.GlideUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.detail.GameDetailActivity
import com.velvirio.gamecenter.ui.search.bean.SearchBean
import com.velvirio.gamecenter.view.ProgressButton

class SearchResultItem : AbsBaseViewItem<SearchBean, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder?, data: SearchBean?, position: Int) {
        holder?.run {
            GlideUtils.loadImageRoundCorner(context, data?.icon, holder.getView(R.id.iv_search)
                    ,R.drawable.rect_f1f1f1_20_bg,14)
            holder.setText(R.id.tv_search_title, data?.name)
            holder.setText(R.id.tv_search_subtitle, data?.subtitle)
            holder.setText(R.id.tv_search_tags, data?.synthesisTags)
            // The holder must implement View.OnClickListener, otherwise the cast throws
            // ClassCastException during binding.
            holder.getView<ProgressButton>(R.id.pb_search_progress_button).run {
                //注册广播
                this.registerBroadCast(data?.packageName)
                // the holder handles the button click
                setOnClickListener(holder as View.OnClickListener)
            }
            holder.itemView.setOnClickListener{
                // A null bean makes the row click do nothing.
                data?.run {
                    GameDetailActivity.startGameDetailActivity(context, id)
                }
            }

        }
    }

    override fun getViewHolderLayoutId(): Int {
        return R.layout.item_search
    }

}
