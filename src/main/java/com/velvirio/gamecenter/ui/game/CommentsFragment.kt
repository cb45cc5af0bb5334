/*
 * Shows a game's comment list under a header that holds either the user's own comment or a prompt
 * to rate the game, and hands loading, liking and deleting to CommentPresenter, whose results come
 * back through the CommentContract.CommentView methods. setGameData stores the GameBean and, once
 * the view exists, sets the paging cursor, fills the adapter with the game's first page of
 * comments and builds the header; initData does the same for a game that arrived before the view.
 * The index cursor and sortBy are shared by the load-more listener, the sort buttons and
 * setAfterCursor. The user's own comment and like changes are exchanged with other screens as
 * CommentEvent posts on EventBus.
 */
package com.velvirio.gamecenter.ui.game

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.DateUtils
import app.helper.PopupUtils
import app.helper.ScoreFormatter
import app.helper.setBold
import app.track.EventTracker
import game.comment.CommentContract
import game.comment.CommentPresenter
import app.common.main.ui.game.event.CommentEvent
import com.velvirio.gamecenter.ui.login.utils.LoginUtils as LoginGuard
import app.util.GlideUtils
import app.util.ThemeUtils
import app.util.ScreenUtils
import app.util.ToastUtils2
import com.google.gson.Gson
import com.velvirio.core.base.AbsBaseFragment
import com.velvirio.core.ui.view.foldTextView.FoldTextViewList
import com.velvirio.core.ui.view.widget.CircleImageView
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.dialog.BaseTwoButtonDialog
import com.velvirio.gamecenter.ui.comment.CommentActivity
import com.velvirio.gamecenter.ui.game.adapter.CommentAdapter
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.view.RatingBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏评论列表
 */
class CommentsFragment : AbsBaseFragment(), CommentContract.CommentView {

    /**
     * Created on first use and bound to this fragment as its view.
     */
    private val presenter by lazy { CommentPresenter(this) }

    /**
     * Assigned only by setGameData; load-more, favourite handling and delete all read it, and
     * initData checks isInitialized before binding it.
     */
    private lateinit var gameBean: GameBean
    /**
     * The hot-comments button sets 0 and the newest-comments button sets 1; load-more requests
     * reuse the current value.
     */
    private var sortBy = 0
    /**
     * Paging cursor passed to the next load-more request; a blank value makes bindEmptyState turn
     * paging off.
     */
    private var index = ""

    private val adapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            // The empty layout is attached when the adapter is first built, before any list is
            // set.
            setEmptyView(customEmptyLayout)
        }
    }

    private val customEmptyLayout by lazy {
        // Inflated with no parent so the adapter can host it as its empty view.
        LayoutInflater.from(context).inflate(R.layout.layout_load_empty, null)
    }

    /**
     * 评论列表头布局
     */
    private val headLayout by lazy {
        // Built once and attached as the adapter's header row in bindHeader.
        LayoutInflater.from(context).inflate(R.layout.layout_comment_list_head, null)
    }


    /**
     * 移除评论
     */
    override fun removeComment(commentId: Int) {
        // Switches the header back from the user's comment to the rate prompt.
        headLayout.apply {
            val llNoEvaluationGroup = findViewById<LinearLayoutCompat>(R.id.llNoEvaluationGroup)!!
            ScreenUtils.setVisible(llNoEvaluationGroup)
            val clCommentGroup = findViewById<ConstraintLayout>(R.id.clCommentGroup)!!
            ScreenUtils.setGone(clCommentGroup)
        }

        gameBean.isHasMyComment = false

        // This local shadows the cursor field of the same name.
        val index = adapter.data.indexOfFirst { it.id == commentId }
        if (index != -1) {
            // The event is posted before removeAt because it reads the row that is about to be
            // removed.
            postEvent(CommentEvent(adapter.data[index] as GameBean.Comment, 3))
            adapter.removeAt(index)
        }
    }

    override fun setHasMore(isEnable: Boolean) {
        // True finishes the current load so paging can continue; false marks the end so no more
        // loads are requested.
        adapter.loadMoreModule.apply {
            if (isEnable) {
                loadMoreComplete()
            } else {
                loadMoreEnd()
            }
        }
    }

    override fun setAfterCursor(afterCursor: String?) {
        // A null cursor is stored as an empty string, which later counts as "no more pages".
        index = afterCursor ?: ""
    }

    override fun showComments(data: ArrayList<GameBean.Comment>?, isRefresh: Boolean) {
        // A refresh replaces every row; otherwise the page is appended, and a null page on append
        // changes nothing.
        if (isRefresh) {
            //刷新评论
            adapter.setList(data)
        } else {
            //评论加载更多
            data?.let {
                adapter.addData(it)
            }
        }
    }

    override fun showEmpty(tag: Any?) {
    }

    override fun hideLoading() {
    }

    override fun onError(errorMsg: String?) {
        // A null message shows no toast.
        errorMsg?.let {
            ToastUtils2.showToast(it)
        }
    }

    /**
     * 收藏评论
     */
    override fun showFavorite(data: GameBean.Comment) {
        // Local rows are updated first, then a type 1 event lets other screens sync the same
        // comment.
        updateFavoriteState(data)
        postEvent(CommentEvent(data, 1))
    }

    /**
     * 更新收藏状态
     */
    private fun updateFavoriteState(data: GameBean.Comment) {
        // Every row whose id matches gets the returned favourite state and count, and when it is
        // the user's own comment the header like icon and count are redrawn from it.
        adapter.data.forEachIndexed { index, item ->
            if (item.id == data.id) {
                item.isFavorite = data.isFavorite
                item.favorCount = data.favorCount

                // setData swaps the row back in so the adapter redraws it with the new values.
                adapter.setData(index, item)

                // The header only mirrors the change when the liked comment is the user's own.
                if (gameBean.myComment?.id == data.id) headLayout.apply {
                    findViewById<ImageView>(R.id.ivCommentLike)!!.apply {
                        val context = headLayout.context
                        val bean = gameBean.video

                        setImageDrawable(
                            ThemeUtils.getLikeIcon(
                                context,
                                ThemeUtils.isDarkColor(bean.tone),
                                item.isFavorite
                            )
                        )
                    }

                    findViewById<TextView>(R.id.tvCommentLikeNumber)!!.apply {
                        val context = headLayout.context
                        val bean = gameBean.video

                        setTextColor(
                            ThemeUtils.getHighlightColor(
                                context,
                                ThemeUtils.isDarkColor(bean.tone),
                                item.isFavorite
                            )
                        )

                        text = item.favorCount.toString()
                    }
                }
            }
        }
    }

    /**
     * Shows the user's newly posted comment in the header and also inserts it at the top of the
     * list.
     */
    private fun showMyComment(data: GameBean.Comment) {
        headLayout.apply {
            val llNoEvaluationGroup = findViewById<LinearLayoutCompat>(R.id.llNoEvaluationGroup)!!
            ScreenUtils.setGone(llNoEvaluationGroup)
            val clCommentGroup = findViewById<ConstraintLayout>(R.id.clCommentGroup)!!
            ScreenUtils.setVisible(clCommentGroup)

            // Stored so later like updates and the delete dialog can match the user's comment by
            // id.
            gameBean.myComment = data

            val isDark = ThemeUtils.isDarkColor(gameBean.video.tone)
            bindCommentItem(this, data, isDark)

            adapter.addData(0, data)
            // When the new comment is the only row, for example on a game that had no comments,
            // paging is ended because no server page was loaded.
            if (adapter.data.size == 1) {
                setHasMore(false)
            }
        }
    }

    /**
     * Runs on the main thread because it touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent?) {
        // Type 2 adds the user's comment and type 0 syncs a like change; a null event or any other
        // type is ignored.
        when (event?.type) {
            2 -> showMyComment(event.comment)

            0 -> updateFavoriteState(event.comment)
        }
    }

    override fun onResume() {
        super.onResume()

        headLayout.apply {
            val rbCommentHead = findViewById<RatingBar>(R.id.rbCommentHead)!!
            //重置星级
            rbCommentHead.setStar(0f)
        }
    }

    /**
     * Built lazily; its confirm action is attached in bindListeners.
     */
    private val deleteDialog by lazy {
        BaseTwoButtonDialog().apply {
            setMessage("确定删除评价？")
            setCancelText("我再想想")
            setConfirmText("确定删除")
        }
    }

    override fun getLayoutId() = R.layout.fragment_comment

    override fun onInitView(savedInstanceState: Bundle?, contentView: View?) {
        setPageMode(3)
        // Registered here so onEvent receives CommentEvent posts while the fragment exists.
        registerEventBus()
    }

    override fun initData() {
        super.initData()

        // Listeners and the RecyclerView are set up first so the game data bound afterwards is
        // shown through the configured adapter.
        bindListeners()
        setupRecyclerView()
        // Binds a game that setGameData received before the view existed.
        if (::gameBean.isInitialized) setGameData(gameBean)
    }

    fun setGameData(data: GameBean) {
        gameBean = data
        // The game may arrive before the pager has created this fragment's view; initData binds it then.
        if (view == null) return
        // The cursor must be set before bindEmptyState, which reads it to decide whether paging
        // stays enabled.
        index = data.comments?.afterCursor ?: ""
        bindEmptyState(data)
        bindHeader(data)
    }

    private fun openCommentActivity(ratingCount: Int) {
        // When isLoggedIn returns false, this method starts nothing.
        if (LoginGuard.isLoggedIn(context)) {
            CommentActivity.startWithGameData(context, gameBean.id, ratingCount, gameBean)
        }
    }

    private fun bindListeners() {
        //加载评论
        adapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                // Uses the current cursor and sort order with isRefresh false, so showComments
                // appends the page.
                presenter.loadComments(index, gameBean.id, sortBy, false)
            }

            addChildClickViewIds(R.id.llComment, R.id.tvFavorite)
            setOnItemChildClickListener { adapter, view, position ->
                if (!LoginGuard.isLoggedIn(this@CommentsFragment.context)) return@setOnItemChildClickListener
                val item = adapter.data[position]
                // The row is copied through a Gson round trip, so the presenter gets a separate
                // Comment instance, not the adapter's own row object.
                val comment =
                    if (item != null) Gson().fromJson(
                        Gson().toJson(item),
                        GameBean.Comment::class.java
                    )
                    else null

                when (view.id) {
                    //点赞
                    R.id.tvFavorite -> {
                        comment?.let {
                            presenter.favoriteComment(it)
                        }
                    }
                }

            }

            deleteDialog.setClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Deletes the comment recorded as the user's own for this game.
                    presenter.deleteComment(gameBean.myComment.id)
                }
            })
        }
    }

    private fun setupRecyclerView() {
        // Does nothing if the fragment has no view yet.
        view?.findViewById<RecyclerView>(R.id.rvComment)?.apply {
            layoutManager = LinearLayoutManager(this@CommentsFragment.context)
            adapter = this@CommentsFragment.adapter
        }
    }

    /**
     * 根据游戏数据改变Header
     */
    private fun bindHeader(data: GameBean?) {
        headLayout.apply {
            val isDark = ThemeUtils.isDarkColor(data?.video?.tone)

            val llNoEvaluationGroup = findViewById<LinearLayoutCompat>(R.id.llNoEvaluationGroup)!!
            // With data present exactly one of the prompt and the comment group is visible, chosen
            // by isHasMyComment; with null data both are hidden.
            if (data != null && !data.isHasMyComment) {
                ScreenUtils.setVisible(llNoEvaluationGroup)
            } else {
                ScreenUtils.setGone(llNoEvaluationGroup)
            }

            val clCommentGroup = findViewById<ConstraintLayout>(R.id.clCommentGroup)!!
            if (data != null && data.isHasMyComment) {
                ScreenUtils.setVisible(clCommentGroup)
            } else {
                ScreenUtils.setGone(clCommentGroup)
            }

            val ivCommentMore = findViewById<ImageView>(R.id.ivCommentMore)!!
            ScreenUtils.setVisible(ivCommentMore)

            // isSelected carries the dark flag so state-based colours and drawables can switch to
            // their dark look.
            findViewById<TextView>(R.id.tvMyEvaluation)!!.isSelected = isDark
            findViewById<TextView>(R.id.tvPlayerEvaluation)!!.isSelected = isDark
            findViewById<TextView>(R.id.tvCommentHeadContent)!!.isSelected = isDark
            llNoEvaluationGroup.isSelected = isDark
            findViewById<View>(R.id.viewDivider)!!.isSelected = isDark
            ivCommentMore.isSelected = isDark

            //热门评论，最新评论 按钮样式
            findViewById<TextView>(R.id.tvHotCommentButton)!!.apply {
                styleSortButton(
                    this,
                    isDark,
                    true
                )
            }
            findViewById<TextView>(R.id.tvNewCommentButton)!!.apply {
                styleSortButton(
                    this,
                    isDark,
                    false
                )
            }

            // Fills the header's comment views from the user's comment, which may be null.
            bindCommentItem(this, data?.myComment, isDark)

            //切换最热评论
            findViewById<TextView>(R.id.tvHotCommentButton)!!.apply {
                setOnClickListener {
                    // Switching sort restarts from the first page: the cursor is empty and
                    // isRefresh is true, so the list is replaced.
                    sortBy = 0
                    styleSortButton(headLayout.findViewById(R.id.tvHotCommentButton), isDark, true)
                    styleSortButton(headLayout.findViewById(R.id.tvNewCommentButton), isDark, false)

                    // A null game sends -1 as the game id.
                    presenter.loadComments("", data?.id ?: -1, sortBy, true)
                }
            }
            //切换最新评论
            findViewById<TextView>(R.id.tvNewCommentButton)!!.apply {
                setOnClickListener {
                    sortBy = 1
                    styleSortButton(headLayout.findViewById(R.id.tvHotCommentButton), isDark, false)
                    styleSortButton(headLayout.findViewById(R.id.tvNewCommentButton), isDark, true)

                    presenter.loadComments("", data?.id ?: -1, sortBy, true)
                }
            }

            //打开评论页
            llNoEvaluationGroup.apply {
                setOnClickListener {
                    openCommentActivity(0)
                    //埋点
                    EventTracker.trackSimpleEvent("9_1004_2")
                }
            }

            findViewById<RatingBar>(R.id.rbCommentHead)!!.apply {
                setOnRatingChangeListener {
                    // The star value is scaled by 20, so 3.5 stars passes 70 and 4 stars passes 80
                    // to the comment screen.
                    openCommentActivity((it * 20).toInt())
                }
            }

            findViewById<ImageView>(R.id.ivCommentMore)!!.apply {

                setOnClickListener {
                    // The popup's delete action only opens the confirm dialog; the deletion itself
                    // runs from the dialog's click listener.
                    PopupUtils.showDeletePopup(it, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            //删除我的评论
                            deleteDialog.show(childFragmentManager, "BaseTwoButtonDialog")
                        }

                    })
                }
            }

            // Attaches the header to the adapter each time the header is bound.
            adapter.addHeaderView(this)
        }
    }


    /**
     * 显示空页面
     */
    private fun bindEmptyState(data: GameBean?) {
        customEmptyLayout.apply {
            val ivEmpty = findViewById<ImageView>(R.id.ivEmpty)!!

            val isDark = ThemeUtils.isDarkColor(data?.video?.tone)

            // The empty-state image is shown only on a light tone and hidden on a dark one.
            if (!isDark) {
                ScreenUtils.setVisible(ivEmpty)
            } else {
                ScreenUtils.setGone(ivEmpty)
            }

            // The dark flag is set before setList so the rows are bound with the right theme.
            adapter.isDark = ThemeUtils.isDarkColor(data?.video?.tone)

            val comments = data?.comments?.items

            // The first page comes from the game data itself, not from a presenter request.
            adapter.setList(comments)

            // For example, a game whose comments have no afterCursor leaves index blank, so
            // loadMoreEnd is called at once.
            setHasMore(index.isNotBlank())
        }
    }

    /**
     * The selected button is bold and gets the selected text colour; colours are skipped while the
     * fragment has no context.
     */
    private fun styleSortButton(textView: TextView?, isDark: Boolean, isSelect: Boolean) {
        //样式
        textView.setBold(isSelect)

        textView?.apply {
            this@CommentsFragment.context?.let {
                setTextColor(ThemeUtils.getTextColor(it, isDark, isSelect))
            }
        }
    }

    /**
     * Fills one comment layout, used here for the header, from a comment that may be null.
     */
    private fun bindCommentItem(view: View?, data: GameBean.Comment?, isDark: Boolean) {
        view?.apply {
            findViewById<ConstraintLayout>(R.id.clCommentGroup)?.apply {
                this.isSelected = isDark
            }

            GlideUtils.loadUrl(
                data?.user?.headIcon,
                findViewById<CircleImageView>(R.id.ivCommentHeadPortrait)!!
            )
            findViewById<TextView>(R.id.tvCommentName)?.let {
                it.text = data?.user?.name
                it.isSelected = isDark
            }
            findViewById<RatingBar>(R.id.rbCommentStar)?.let {
                // A null comment or score returns from the whole method, so play time, content,
                // release time and like views keep their previous values.
                it.setStar(ScoreFormatter.toStar(data?.score ?: return))
            }
            findViewById<TextView>(R.id.tvGameTime)?.let { gameTimeTextView ->
                data?.user?.let {
                    gameTimeTextView.text = "已玩${
                        DateUtils.formatSeconds(
                            it.totalPlayTime.toLong()
                        )
                    }"

                    gameTimeTextView.isSelected = isDark

                    // A play time of zero or less makes the label invisible but keeps its space in
                    // the layout.
                    if (it.totalPlayTime > 0) {
                        ScreenUtils.setVisible(gameTimeTextView)
                    } else {
                        ScreenUtils.setInvisible(gameTimeTextView)
                    }
                }
            }
            findViewById<FoldTextViewList>(R.id.ftvCommentContent)?.let {
                //设置评论内容及文字颜色
                post {
                    it.setText(data?.message)

                    // White text on a dark tone and dark grey on a light one.
                    it.textViewContent.setTextColor(
                        Color.parseColor(
                            if (isDark) "#ffffff" else "#333333"
                        )
                    )
                }
            }
            findViewById<TextView>(R.id.tvCommentReleaseTime)!!.apply {
                text = "发布于${data?.formattedTime}"
                this.isSelected = isDark
            }

            findViewById<ImageView>(R.id.ivCommentIcon)!!.isSelected = isDark
            findViewById<TextView>(R.id.tvCommentNumber)!!.isSelected = isDark

            // The like icon and count colour both follow isFavorite, with null data treated as not
            // liked.
            findViewById<ImageView>(R.id.ivCommentLike)!!.setImageDrawable(
                ThemeUtils.getLikeIcon(
                    context,
                    isDark,
                    data?.isFavorite == true
                )
            )

            findViewById<TextView>(R.id.tvCommentLikeNumber)!!.setTextColor(
                ThemeUtils.getHighlightColor(
                    context,
                    isDark,
                    data?.isFavorite == true
                )
            )

            findViewById<TextView>(R.id.tvCommentLikeNumber)?.text = data?.favorCount?.toString()

            // Unlike list rows, the header passes its bound comment object itself to the presenter
            // rather than a copy.
            findViewById<LinearLayoutCompat>(R.id.llCommentLike)!!.setOnClickListener {
                data?.let { comment ->
                    presenter.favoriteComment(comment)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the game is supplied afterwards through setGameData.
         */
        fun newInstance() = CommentsFragment()
    }
}
