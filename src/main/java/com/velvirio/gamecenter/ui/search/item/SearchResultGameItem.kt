/*
 * Item provider for view type 0 that binds a game search result into item_search. The name,
 * subtitle and tags each go through ProjectUtils.matcherSearchText with the color_FB9900 color and
 * the characters of the escaped search keyword. The ProgressButton opens the game, and a tap
 * elsewhere on the row opens its detail page.
 */
package com.velvirio.gamecenter.ui.search.item

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.core.utils.GlideUtils
import com.velvirio.core.utils.ProjectUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.detail.GameDetailActivity
import com.velvirio.gamecenter.ui.search.bean.SearchBean
import com.velvirio.gamecenter.utils.VaGameHelper
import com.velvirio.gamecenter.view.ProgressButton

class SearchResultGameItem : BaseItemProvider<SearchBean>() {

    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_search

    override fun convert(helper: BaseViewHolder, item: SearchBean) {
        GlideUtils.loadImageRoundCorner(context, item.icon, helper.getView(R.id.iv_search),
            R.drawable.rect_f1f1f1_20_bg, 14)
        // The keyword is escaped with escapeSpecialWord and then split into a char array. That
        // work is repeated for each of the three fields. A null searchResultTrend hands a null
        // keyword to escapeSpecialWord.
        helper.setText(R.id.tv_search_title, ProjectUtils.matcherSearchText(ContextCompat.getColor(context, R.color.color_FB9900), item.name, ProjectUtils.escapeSpecialWord(item.searchResultTrend?.keyword()).toCharArray()))
        helper.setText(R.id.tv_search_subtitle, ProjectUtils.matcherSearchText(ContextCompat.getColor(context, R.color.color_FB9900), item.subtitle, ProjectUtils.escapeSpecialWord(item.searchResultTrend?.keyword()).toCharArray()))
        helper.setText(R.id.tv_search_tags, ProjectUtils.matcherSearchText(ContextCompat.getColor(context, R.color.color_FB9900), item.synthesisTags, ProjectUtils.escapeSpecialWord(item.searchResultTrend?.keyword()).toCharArray()))
        helper.getView<ProgressButton>(R.id.pb_search_progress_button).run {
            //注册广播
            this.registerBroadCast(item.packageName)
            setOnClickListener {
              // The clicked view itself is passed as the first argument, together with the
              // provider's context.
              VaGameHelper.openVAGame(it,item,this@SearchResultGameItem.context)
            }
        }
        helper.itemView.setOnClickListener{
            GameDetailActivity.startGameDetailActivity(context, item.id)
        }
    }
}
