/*
 * convert fills one row per GameBean.Comment and takes every color and the like icon from
 * ThemeUtils with the current isDark, so switching theme only needs a rebind. The isDark setter
 * calls notifyDataSetChanged, so both setDarkTheme and direct assignment redraw every visible row.
 * LoadMoreModule lets the list page in more comments through the base adapter's load-more support.
 */
package com.velvirio.gamecenter.ui.game.adapter

import android.widget.ImageView
import android.widget.TextView
import app.helper.ScoreFormatter
import app.util.GlideUtils
import app.util.ThemeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.core.ui.view.foldTextView.FoldTextViewList
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.view.RatingBar

/**
 * Comment rows of a game: author, stars, time, text and the like button (R.id.tvFavorite).
 * showHot marks the rows as hot comments (the detail page's top comments).
 */
class CommentAdapter @JvmOverloads constructor(private val showHot: Boolean = false) :
    BaseQuickAdapter<GameBean.Comment, BaseViewHolder>(R.layout.item_game_comment), LoadMoreModule {

    var isDark = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setDarkTheme(dark: Boolean) {
        isDark = dark
    }

    override fun convert(holder: BaseViewHolder, item: GameBean.Comment) {
        val user = item.user
        GlideUtils.loadCircle(context, user?.headIcon, holder.getView<ImageView>(R.id.ivCommentIcon), R.drawable.rect_f1f1f1_14_default_bg, R.drawable.rect_f1f1f1_14_default_bg)
        holder.setText(R.id.tvCommentName, user?.name)
        holder.setTextColor(R.id.tvCommentName, ThemeUtils.getTextColor(context, isDark, true))
        holder.setText(R.id.tvCommentReleaseTime, item.formattedTime)
        holder.setTextColor(R.id.tvCommentReleaseTime, ThemeUtils.getTextColor(context, isDark, false))
        // The hot label shows only for an adapter built with showHot true. The default
        // constructor, also callable from Java through JvmOverloads, hides it.
        holder.setGone(R.id.tvCommentHot, !showHot)
        // ScoreFormatter turns the comment's score into the star value the RatingBar shows.
        holder.getView<RatingBar>(R.id.rbCommentStar).setStar(ScoreFormatter.toStar(item.score))
        holder.getView<FoldTextViewList>(R.id.ftvCommentContent).apply {
            textViewContent.setTextColor(ThemeUtils.getTextColor(context, isDark, true))
            setText(item.message)
        }
        holder.getView<TextView>(R.id.tvFavorite).apply {
            text = item.favorCount.toString()
            // The like count's color and its icon both follow isFavorite, so a liked comment gets
            // its liked color and icon in either theme.
            setTextColor(ThemeUtils.getHighlightColor(context, isDark, item.isFavorite))
            setCompoundDrawablesWithIntrinsicBounds(ThemeUtils.getLikeIcon(context, isDark, item.isFavorite), null, null, null)
        }
    }
}
