/*
 * Shows a game's detail page: introduction, tags, screenshots, top comments and version, size,
 * vendor and update-time rows, all tinted by the video's tone. initData attaches the three list
 * adapters and click listeners, then replays any game that bindGame stored earlier. bindGame sets
 * section visibility, text, tags, screenshots and comments in that order. The comment list is then
 * changed in place by favorite results from the presenter and by CommentEvent messages arriving
 * over EventBus. The view fields look themselves up through requireView, so they may only be
 * touched while the fragment's view exists.
 */
package com.velvirio.gamecenter.ui.game

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ThemeUtils
import app.util.ToastUtils2
import app.util.ScreenUtils
import app.common.main.ui.game.event.CommentEvent
import game.comment.CommentContract
import game.comment.CommentPresenter
import app.detail.event.DetailTabEvent
import com.velvirio.gamecenter.ui.login.utils.LoginUtils as LoginChecker
import com.google.gson.Gson
import com.velvirio.core.base.AbsBaseFragment
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.game.adapter.CommentAdapter
import com.velvirio.gamecenter.ui.game.adapter.GameDetailsLabelAdapter
import com.velvirio.gamecenter.ui.game.adapter.ScreenshotsAdapter
import com.velvirio.gamecenter.ui.home.bean.GameBean
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvirio.core.ui.view.foldTextView.FoldTextViewList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Of the CommentView callbacks, onError shows a toast and showFavorite changes the list; the
 * others do nothing here.
 */
class DetailsFragment : AbsBaseFragment(), CommentContract.CommentView {
    /**
     * Created on first use with this fragment as its view, so favorite results come back through
     * showFavorite.
     */
    private val presenter by lazy { CommentPresenter(this) }
    private val commentAdapter by lazy { CommentAdapter(true) }
    private val screenshotAdapter by lazy { ScreenshotsAdapter() }
    private val labelAdapter by lazy { GameDetailsLabelAdapter() }
    /**
     * Each lookup runs once, on first access, and keeps its result from then on. requireView
     * throws if it is reached with no view, and the !! turns a missing id into a
     * NullPointerException.
     */
    private val clDetailsIntroduction by lazy { requireView().findViewById<View>(R.id.clDetailsIntroduction)!! }
    private val tvIntroductionTitle by lazy { requireView().findViewById<TextView>(R.id.tvIntroductionTitle)!! }
    private val ftvIntroduction by lazy { requireView().findViewById<FoldTextViewList>(R.id.ftvIntroduction)!! }
    private val rvDetailsLabel by lazy { requireView().findViewById<RecyclerView>(R.id.rvDetailsLabel)!! }
    private val clGameScreenshots by lazy { requireView().findViewById<View>(R.id.clGameScreenshots)!! }
    private val tvGameScreenshots by lazy { requireView().findViewById<TextView>(R.id.tvGameScreenshots)!! }
    private val rvGameScreenshots by lazy { requireView().findViewById<RecyclerView>(R.id.rvGameScreenshots)!! }
    private val clGameHotComments by lazy { requireView().findViewById<View>(R.id.clGameHotComments)!! }
    private val llHotCommentsTop by lazy { requireView().findViewById<View>(R.id.llHotCommentsTop)!! }
    private val tvHotComments by lazy { requireView().findViewById<TextView>(R.id.tvHotComments)!! }
    private val ivHotComments by lazy { requireView().findViewById<ImageView>(R.id.ivHotComments)!! }
    private val rvGameComments by lazy { requireView().findViewById<RecyclerView>(R.id.rvGameComments)!! }
    private val llHotCommentsBottom by lazy { requireView().findViewById<View>(R.id.llHotCommentsBottom)!! }
    private val tvShowAllComments by lazy { requireView().findViewById<TextView>(R.id.tvShowAllComments)!! }
    private val ivShowAllComments by lazy { requireView().findViewById<ImageView>(R.id.ivShowAllComments)!! }
    private val tvOtherMessage by lazy { requireView().findViewById<TextView>(R.id.tvOtherMessage)!! }
    private val llGameVersion by lazy { requireView().findViewById<View>(R.id.llGameVersion)!! }
    private val tvGameVersionTitle by lazy { requireView().findViewById<TextView>(R.id.tvGameVersionTitle)!! }
    private val tvGameVersion by lazy { requireView().findViewById<TextView>(R.id.tvGameVersion)!! }
    private val llGameSize by lazy { requireView().findViewById<View>(R.id.llGameSize)!! }
    private val tvGameSizeTitle by lazy { requireView().findViewById<TextView>(R.id.tvGameSizeTitle)!! }
    private val tvGameSize by lazy { requireView().findViewById<TextView>(R.id.tvGameSize)!! }
    private val llGameVendor by lazy { requireView().findViewById<View>(R.id.llGameVendor)!! }
    private val tvGameVendorTitle by lazy { requireView().findViewById<TextView>(R.id.tvGameVendorTitle)!! }
    private val tvGameVendor by lazy { requireView().findViewById<TextView>(R.id.tvGameVendor)!! }
    private val llGameUpdateTime by lazy { requireView().findViewById<View>(R.id.llGameUpdateTime)!! }
    private val tvGameUpdateTimeTitle by lazy { requireView().findViewById<TextView>(R.id.tvGameUpdateTimeTitle)!! }
    private val tvGameUpdateTime by lazy { requireView().findViewById<TextView>(R.id.tvGameUpdateTime)!! }


    override fun getLayoutId(): Int {
        return R.layout.fragment_game_detail_details
    }

    /**
     * The EventBus registration is what lets onEvent receive CommentEvent messages.
     */
    override fun onInitView(savedInstanceState: Bundle?, rootView: View?) {
        setPageMode(3)

        registerEventBus()
    }

    /**
     * Adapters and listeners are set up before the stored game is bound, so the bind calls find
     * their RecyclerViews already attached. A game passed to bindGame before the view existed is
     * shown here.
     */
    override fun initData() {
        super.initData()

        initListeners()
        initLabelList()
        initScreenshotList()
        initCommentList()
        game?.let { bindGame(it) }
    }

    override fun setHasMore(isEnable: Boolean) {
    }

    /**
     * A null message shows nothing.
     */
    override fun onError(msg: String?) {
        msg?.let { ToastUtils2.showToast(it) }
    }

    override fun showEmpty(tag: Any?) {

    }

    override fun hideLoading() {

    }

    override fun setAfterCursor(afterCursor: String?) {}

    override fun removeComment(commentId: Int) {}

    /** The game to show; it may arrive before the pager has created this fragment's view. */
    private var game: GameBean? = null

    /**
     * The bean is stored before the view check so initData can bind it later. Returning early
     * matters because every bind step reaches lazy view fields that call requireView.
     */
    fun bindGame(data: GameBean) {
        game = data
        if (view == null) return
        // 根据bean对象来展示内容
        updateSectionVisibility(data)
        bindTextFields(data)
        bindTags(data)
        bindScreenshots(data)
        bindTopComments(data)
    }

    /**
     * 根据游戏数据的有效性切换各个功能板块的可见性
     *
     * 通过检查各个数据字段的有效性来动态显示或隐藏对应的布局区域：
     * - 介绍模块：当 [GameBean.description] 为非空时可见
     * - 截图模块：当 [GameBean.screenshots] 列表非空时可见
     * - 热门评论模块：当 [GameBean.topComments] 列表非空时可见
     * - 版本信息模块：当 [GameBean.appVersion] 为非空时可见
     * - 游戏大小模块：当 [GameBean.appSize] 为非空时可见
     * - 开发者信息模块：当 [GameBean.developerName] 为非空时可见
     * - 更新时间模块：当 [GameBean.formattedUpdateDate] 为非空时可见
     *
     * 同时根据视频资源的色调（bean.video.tone）为标题、文本与图标应用主题色。
     *
     * @param bean 游戏数据对象，可为 null。为 null 时所有模块均隐藏
     *
     * @see ScreenUtils.setVisible 设置视图可见
     * @see ScreenUtils.setGone 隐藏视图
     * @see ThemeUtils.applySelectedState 应用选中状态的主题色
     * @see ThemeUtils.isDarkColor 判断颜色是否为深色
     */
    private fun updateSectionVisibility(bean: GameBean?) {
        // 处理介绍模块的可见性
        if (!bean?.description.isNullOrEmpty()) {
            ScreenUtils.setVisible(clDetailsIntroduction)
        } else {
            ScreenUtils.setGone(clDetailsIntroduction)
        }

        // 处理截图模块的可见性
        if (!bean?.screenshots.isNullOrEmpty()) {
            ScreenUtils.setVisible(clGameScreenshots)
        } else {
            ScreenUtils.setGone(clGameScreenshots)
        }

        // 处理热门评论模块的可见性
        if (!bean?.topComments.isNullOrEmpty()) {
            ScreenUtils.setVisible(clGameHotComments)
        } else {
            ScreenUtils.setGone(clGameHotComments)
        }

        // 处理版本信息模块的可见性
        if (!bean?.appVersion.isNullOrEmpty()) {
            ScreenUtils.setVisible(llGameVersion)
        } else {
            ScreenUtils.setGone(llGameVersion)
        }

        // 处理游戏大小模块的可见性
        if (!bean?.appSize.isNullOrEmpty()) {
            ScreenUtils.setVisible(llGameSize)
        } else {
            ScreenUtils.setGone(llGameSize)
        }

        // 处理开发者信息模块的可见性
        if (!bean?.developerName.isNullOrEmpty()) {
            ScreenUtils.setVisible(llGameVendor)
        } else {
            ScreenUtils.setGone(llGameVendor)
        }

        // 处理更新时间模块的可见性
        if (!bean?.formattedUpdateDate.isNullOrEmpty()) {
            ScreenUtils.setVisible(llGameUpdateTime)
        } else {
            ScreenUtils.setGone(llGameUpdateTime)
        }

        // 获取视频主色调
        val tone = bean?.video?.tone
        // 应用主题色到介绍标题
        ThemeUtils.applySelectedState(tvIntroductionTitle, tone)

        // 应用主题色到介绍内容文本
        val introductionText = ftvIntroduction.getTextViewContent()
        // 根据主色调深浅调整文本颜色：深色背景用白色字体，浅色背景用深灰色字体
        introductionText.setTextColor(
            if (ThemeUtils.isDarkColor(tone)) {
                Color.parseColor("#ffffff")
            } else {
                Color.parseColor("#333333")
            }
        )

        // 应用主题色到游戏截图标题
        ThemeUtils.applySelectedState(tvGameScreenshots, tone)
        // 应用主题色到热门评论标题
        ThemeUtils.applySelectedState(tvHotComments, tone)
        // 应用主题色到热门评论图标
        ThemeUtils.applySelectedState(ivHotComments, tone)
        // 应用主题色到显示全部评论文本
        ThemeUtils.applySelectedState(tvShowAllComments, tone)
        // 应用主题色到显示全部评论图标
        ThemeUtils.applySelectedState(ivShowAllComments, tone)
        // 应用主题色到其他信息标题
        ThemeUtils.applySelectedState(tvOtherMessage, tone)

        // 应用主题色到游戏版本相关组件
        ThemeUtils.applySelectedState(tvGameVersionTitle, tone)
        ThemeUtils.applySelectedState(tvGameVersion, tone)

        // 应用主题色到游戏大小相关组件
        ThemeUtils.applySelectedState(tvGameSizeTitle, tone)
        ThemeUtils.applySelectedState(tvGameSize, tone)

        // 应用主题色到开发者信息相关组件
        ThemeUtils.applySelectedState(tvGameVendorTitle, tone)
        ThemeUtils.applySelectedState(tvGameVendor, tone)

        // 应用主题色到更新时间相关组件
        ThemeUtils.applySelectedState(tvGameUpdateTimeTitle, tone)
        ThemeUtils.applySelectedState(tvGameUpdateTime, tone)
    }

    /**
     * 将游戏数据中的文本字段绑定到对应的 UI 组件
     *
     * 从 [GameBean] 对象中提取各个文本字段，并设置到对应的视图组件上。
     *
     * @param data 游戏数据对象，可为 null
     */
    private fun bindTextFields(data: GameBean?) {
        // 设置游戏介绍文本
        ftvIntroduction.setText(data?.description)

        // 设置游戏版本号
        tvGameVersion.text = data?.appVersion

        // 设置游戏大小
        tvGameSize.text = data?.appSize

        // 设置开发者/发行商名称
        tvGameVendor.text = data?.developerName

        // 设置最后更新时间
        tvGameUpdateTime.text = data?.formattedUpdateDate
    }

    /**
     * 初始化热门评论列表的 RecyclerView
     */
    private fun initCommentList() {
        // Vertical list. The adapter is attached once here; later binds only replace its data.
        rvGameComments?.let {
            // 使用线性布局显示评论
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = commentAdapter
        }
    }


    /**
     * If topComments is null, both the previous list and the dark-theme flag stay as they were.
     * The theme flag is set only when a list is present.
     */
    private fun bindTopComments(bean: GameBean?) {
        commentAdapter.run {
            bean?.topComments?.let { topComments ->
                setList(topComments)
                commentAdapter.setDarkTheme(ThemeUtils.isDarkColor(bean.video?.tone))
            }
        }
    }

    /**
     * Keeps a short list with the newest comment first. With 3 items, index 2 is removed and the
     * new one goes in at 0, so 3 remain. With 2 items, nothing is removed and the count becomes 3.
     * With 5 items from the bean, one is removed and one added, so 5 remain.
     */
    private fun addTopComment(comment: GameBean.Comment) {
        if (commentAdapter.data.size > 2) commentAdapter.removeAt(commentAdapter.data.size - 1)
        commentAdapter.addData(0, comment)

        // After an insert the list is never empty, so this shows the section again if it had been
        // hidden.
        if (commentAdapter.data.isNotEmpty()) ScreenUtils.setVisible(clGameHotComments) else ScreenUtils.setGone(clGameHotComments)
    }

    /**
     * Matches by getId and removes only the first match. The return leaves the whole function, not
     * just the lambda, so iteration stops right after the list shrinks.
     */
    private fun removeComment(comment: GameBean.Comment) {
        commentAdapter.data.forEachIndexed { index, gameTopComment ->
            if (comment.getId() == gameTopComment.getId()) {
                commentAdapter.removeAt(index)
                if (commentAdapter.data.isNotEmpty()) ScreenUtils.setVisible(clGameHotComments) else ScreenUtils.setGone(clGameHotComments)
                return
            }
        }
    }

    /**
     * Copies the favorite flag and count onto every item with the same id, and setData redraws
     * that row. A comment not in the list is ignored.
     */
    private fun updateComment(comment: GameBean.Comment) {
        commentAdapter.data.forEachIndexed { index, item ->
            if (item.getId() == comment.getId()) {
                item.setFavorite(comment.isFavorite())
                item.setFavorCount(comment.getFavorCount())
                commentAdapter.setData(index, item)
            }
        }
    }

    /**
     * The local row is updated directly. The event is posted with type 0, which onEvent here
     * ignores, so this fragment does not apply the change twice.
     */
    override fun showFavorite(data: GameBean.Comment) {
        updateComment(data)
        postEvent(CommentEvent(data, 0))
    }

    override fun showComments(
        comments: ArrayList<GameBean.Comment>?,
        isRefresh: Boolean
    ) {
    }

    /**
     * Tags scroll horizontally in one row.
     */
    private fun initLabelList() {
        rvDetailsLabel?.let {
            // 创建一个支持水平滚动的线性布局管理器
            val linearLayoutManager = LinearLayoutManager(context)
            // 设置为水平方向布局
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = linearLayoutManager
            it.adapter = labelAdapter
        }
    }

    /**
     * The theme flag is set even when bean is null; the tone is then null and is passed to
     * isDarkColor as is.
     */
    private fun bindTags(bean: GameBean?) {
        labelAdapter.setDarkTheme(ThemeUtils.isDarkColor(bean?.video?.tone))

        // With tags [A, B] and rank 5, the list becomes ["热门榜 #5", A, B]; the new tag has id -1.
        // The insertion is made into the bean's own tags list. A null rank leaves the tags
        // unchanged, and null tags or a null bean give the adapter a null list.
        labelAdapter.setList(bean?.let { b ->
            b.tags?.let { t ->
                b.rank?.let{ r ->
                    t.add(0, GameBean.Tag(-1,"热门榜 #$r"))
                }
                t
            }
        })
    }

    /**
     * 初始化游戏截图列表的 RecyclerView
     */
    private fun initScreenshotList() {
        // Screenshots scroll horizontally in one row.
        rvGameScreenshots?.let {
            // 创建一个支持水平滚动的线性布局管理器
            val linearLayoutManager = LinearLayoutManager(context)
            // 设置为水平方向布局
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = linearLayoutManager
            it.adapter = screenshotAdapter
        }
    }

    /**
     * Unlike tags, a null bean or null screenshots leaves the previous screenshots in place.
     */
    private fun bindScreenshots(bean: GameBean?) {
        bean?.screenshots?.let { screenshotAdapter.setList(it) }
    }

    /**
     * 初始化事件监听
     */
    private fun initListeners() {
        // 热门评论顶部区域点击事件
        llHotCommentsTop.setOnClickListener {
            // The header and footer of the hot-comments section post the same tab event.
            postEvent(DetailTabEvent(1))
        }

        // 热门评论底部区域点击事件
        llHotCommentsBottom.setOnClickListener {
            postEvent(DetailTabEvent(1))
        }

        // Only these two child views report clicks, and of them only tvFavorite leads to an
        // action.
        commentAdapter.addChildClickViewIds(R.id.llComment, R.id.tvFavorite)
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (LoginChecker.checkLogin(context)) {
                adapter.data[position]?.let {
                    // The Gson round trip gives the presenter a separate Comment object. The
                    // adapter's item changes only later, through updateComment when showFavorite
                    // is called.
                    val bean = Gson().fromJson(Gson().toJson(it), GameBean.Comment::class.java)
                    when (view.id) {
                        R.id.tvFavorite -> presenter.favoriteComment(bean)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread because each branch changes adapter data and view visibility.
     * Types 1, 2 and 3 update, add and remove a comment; every other type, including the 0 posted
     * by showFavorite, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent?) {
        if (event == null) return
        when (event.type) {
            1 -> updateComment(event.comment)
            2 -> addTopComment(event.comment)
            3 -> removeComment(event.comment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The new fragment has no game; its data arrives later through bindGame.
         */
        fun create() = DetailsFragment()
    }
}
