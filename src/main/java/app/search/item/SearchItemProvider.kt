/*
 * Binds one search-result row: loads the icon, highlights the search keyword in the title,
 * subtitle and tags, binds the progress button to the item's package name, then wires two click
 * handlers. A button click launches the game; a click elsewhere on the row opens its detail page.
 */
package app.search.item

import androidx.core.content.ContextCompat
import app.helper.GameLauncher
import app.util.GlideUtils
import com.velvirio.core.utils.ProjectUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.game.GameDetailsActivity
import com.velvirio.gamecenter.ui.search.bean.SearchBean
import com.velvirio.gamecenter.view.ProgressButton

class SearchItemProvider: BaseItemProvider<SearchBean>() {

    /**
     * The adapter routes a row here when its item type equals this value.
     */
    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_search

    override fun convert(helper: BaseViewHolder, item: SearchBean) {
        GlideUtils.loadCenterCrop(context, item.icon, helper.getView(R.id.iv_search), R.drawable.rect_f1f1f1_20_bg, 14)

        // All three text fields use the same highlight color and the same escaped keyword, passed
        // as a character array.
        helper.setText(
            R.id.tv_search_title,
            ProjectUtils.matcherSearchText(
                ContextCompat.getColor(context, R.color.color_FB9900),
                item.name, ProjectUtils.escapeSpecialWord(item.searchResultTrend?.keyword()).toCharArray()
            )
        )

        helper.setText(
            R.id.tv_search_subtitle,
            ProjectUtils.matcherSearchText(
                ContextCompat.getColor(context, R.color.color_FB9900),
                item.subtitle, ProjectUtils.escapeSpecialWord(item.searchResultTrend?.keyword()).toCharArray()
            )
        )

        helper.setText(
            R.id.tv_search_tags,
            ProjectUtils.matcherSearchText(
                ContextCompat.getColor(context, R.color.color_FB9900),
                item.synthesisTags, ProjectUtils.escapeSpecialWord(item.searchResultTrend?.keyword() ?: null)
                    .toCharArray()
            )
        )

        val button = helper.getView<ProgressButton>(R.id.pb_search_progress_button)
        button.bindSource(item.packageName)

        // Listeners are set on every bind because views are recycled; each assignment replaces the
        // previous item's handler.
        button.setOnClickListener {
            GameLauncher.startGame3(it, item, context)
        }

        helper.itemView.setOnClickListener {
            GameDetailsActivity.launcher.start(context, item.id)
        }

    }

}
