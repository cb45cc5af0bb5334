/*
 * Shows one game's details: the game id from the launching intent goes to GameDetailPresenter,
 * which calls back into the GameContractView methods (showLoading, showGameDetail, onError,
 * updateFavorite) implemented here. Once showGameDetail stores gameData, the activity binds the
 * header, starts the preview video, fills the two tab fragments and tints the screen from the
 * video's tone colour. Until then the lateinit gameData is unset, so code that can run earlier
 * checks isInitialized first. Collapsing the app bar fades in the title bar, and EventBus events
 * switch tabs and keep the comment badge count in step.
 */
package com.velvirio.gamecenter.ui.game

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.ui.view.tablayout.widget.MsgView
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.dialog.ShareDialog
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.ui.search.SearchActivity
import com.velvirio.gamecenter.ui.web.bean.ShareInfoBean
import com.umeng.socialize.UMShareAPI

import app.util.GlideUtils
import app.util.PrefsHelper
import app.util.ThemeUtils
import app.util.ToastUtils2
import app.util.ScreenUtils
import app.track.EventTracker
import app.detail.event.DetailTabEvent
import app.gamedetail.presenter.GameDetailPresenter
import app.gamedetail.presenter.GameContract.GameContractView
import app.helper.GameLauncher
import app.helper.ScoreFormatter
import app.common.main.ui.game.event.CommentEvent

import library.mv.com.mssdklibrary.common.PlayerManager as VideoManager
import library.mv.com.mssdklibrary.common.PlayerManager.VideoStateListener

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.velvirio.core.ui.view.tablayout.SlidingTabLayout
import com.velvirio.core.ui.view.widget.LoadView
import com.velvirio.gamecenter.view.ProgressButton
import library.mv.com.mssdklibrary.ui.MSVideoView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailsActivity : BaseActivity(), GameContractView,
    AppBarLayout.OnOffsetChangedListener {

    private var startTime: Long = 0
    private val clGameDetails by lazy { findViewById<View>(R.id.clGameDetails)!! }
    private val viewTitle by lazy { findViewById<View>(R.id.viewTitle)!! }
    private val clTitleBar by lazy { findViewById<View>(R.id.clTitleBar)!! }
    private val clTitleBottom by lazy { findViewById<View>(R.id.clTitleBottom)!! }
    private val viewBottom by lazy { findViewById<View>(R.id.viewBottom)!! }
    private val ctlScrollLayout by lazy { findViewById<View>(R.id.ctlScrollLayout)!! }
    private val appBar by lazy { findViewById<AppBarLayout>(R.id.appBar)!! }
    private val tvGameDetailsTitle by lazy { findViewById<TextView>(R.id.tvGameDetailsTitle)!! }
    private val tvGameTitle by lazy { findViewById<TextView>(R.id.tvGameTitle)!! }
    private val tvGameNumber by lazy { findViewById<TextView>(R.id.tvGameNumber)!! }
    private val tvGameScore by lazy { findViewById<TextView>(R.id.tvGameScore)!! }
    private val ivGameDetailsBack by lazy { findViewById<ImageView>(R.id.ivGameDetailsBack)!! }
    private val ivGameDetailsSearch by lazy { findViewById<ImageView>(R.id.ivGameDetailsSearch)!! }
    private val ivGameDetailsCollection by lazy { findViewById<ImageView>(R.id.ivGameDetailsCollection)!! }
    private val ivGameDetailsShare by lazy { findViewById<ImageView>(R.id.ivGameDetailsShare)!! }
    private val ivVideoCover by lazy { findViewById<ImageView>(R.id.ivVideoCover)!! }
    private val ivGameTitle by lazy { findViewById<ImageView>(R.id.ivGameTitle)!! }
    private val tlGameDetails by lazy { findViewById<SlidingTabLayout>(R.id.tlGameDetails)!! }
    private val pbPlayGame by lazy { findViewById<ProgressButton>(R.id.pbPlayGame)!! }
    private val pbLoad by lazy { findViewById<View>(R.id.pbLoad)!! }
    private val videoView by lazy { findViewById<MSVideoView>(R.id.videoView)!! }
    private val cbVideoVoiceControl by lazy { findViewById<CheckBox>(R.id.cbVideoVoiceControl)!! }
    private val loadView by lazy { findViewById<LoadView>(R.id.loadView)!! }
    private val mViewPager by lazy { findViewById<ViewPager>(R.id.mViewPager)!! }
    /**
     * Local copy of the favourite state, seeded from GameBean.favorite in showGameDetail and
     * flipped on each collection click.
     */
    private var favorite: Boolean = false


    /**
     * Gives the presenter's view contract this activity as its Context.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Flips the local flag first and sends the new value to the presenter; the icon is not changed
     * here but only in updateFavorite. Nothing is sent when gameId is null.
     */
    private fun toggleCollection() {
        favorite = !favorite
        this.gameId?.let { presenter.setFavorite(it, favorite) }
    }

    /**
     * Needs gameData to be set, because every colour comes from gameData.video.tone;
     * showGameDetail calls it after bindGameData.
     */
    private fun applyThemeColors() {
        clGameDetails.setBackgroundColor(Color.parseColor(gameData.video.tone))
        viewTitle.setBackgroundColor(ThemeUtils.lightenColor(gameData.video.tone, 15))
        clTitleBottom.background = ThemeUtils.createGradientDrawable(colors)
        viewBottom.background = ThemeUtils.createGradientDrawable(colors)

        ThemeUtils.applySelectedState(tvGameDetailsTitle, this.gameData.video.tone)
        ThemeUtils.applySelectedState(tvGameTitle, this.gameData.video.tone)
        ThemeUtils.applySelectedState(ivGameDetailsBack, this.gameData.video.tone)
        ThemeUtils.applySelectedState(ivGameDetailsSearch, this.gameData.video.tone)
        ThemeUtils.applySelectedState(ivGameDetailsCollection, this.gameData.video.tone)
        ThemeUtils.applySelectedState(ivGameDetailsShare, this.gameData.video.tone)
        ThemeUtils.applySelectedState(tvGameNumber, this.gameData.video.tone)
        ThemeUtils.applySelectedState(tlGameDetails, this.gameData.video.tone)
        // Dark tones get lighter shades of the tone with white text on the play button; light
        // tones get fixed yellow and grey shades with dark text.
        if (ThemeUtils.isDarkColor(gameData.video.tone)) { //深色

            pbPlayGame.setColorScheme(
                ThemeUtils.lightenColor(gameData.video.tone, 60),
                ThemeUtils.lightenColor(gameData.video.tone, 100),
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff"),
                resources.getString(R.string.button_loading)
            )
        } else {

            pbPlayGame.setColorScheme(
                Color.parseColor("#ffd300"),
                Color.parseColor("#f5f5f5"),
                Color.parseColor("#333333"),
                Color.parseColor("#333333"), resources.getString(R.string.button_loading)
            )
        }

    }

    /**
     * Four-stop gradient, from fully transparent through two partly transparent versions of the
     * tone (alpha set by replaceAlpha) to the solid tone. It is lazy, so it is built once from
     * whichever gameData is set on first access and is not rebuilt if a later load brings a
     * different tone.
     */
    private val colors by lazy {
        intArrayOf(
            Color.parseColor("#00000000"),
            Color.parseColor(ThemeUtils.replaceAlpha(gameData.video.tone, "66")),
            Color.parseColor(ThemeUtils.replaceAlpha(gameData.video.tone, "BF")),
            Color.parseColor(gameData.video.tone)
        )
    }

    /**
     * Fills the header, then starts the video, then badges and binds the tab fragments, and
     * finally ties the play button to the package name; it must run only after gameData is
     * assigned.
     */
    private fun bindGameData() {

        // 加载视频首帧封面
        GlideUtils.loadUrl(gameData.video.preview.url, this.ivVideoCover)
        // 加载游戏图标
        GlideUtils.loadCenterCrop(
            this,
            gameData.gameIcon.url, this.ivGameTitle,
            R.drawable.rect_f1f1f1_20_bg, 20
        )

        tvGameDetailsTitle.text = this.gameData.name
        tvGameTitle.text = this.gameData.name

        // Joins the player count, a fixed label and the app size into one line, so for example
        // 1200 players and a size of 85M give "1200人在玩 | 85M".
        tvGameNumber.text = this.gameData.playersCount.toString() + "人在玩 | " + this.gameData.appSize
        tvGameScore.text = ScoreFormatter.format(this.gameData.score)

        setupVideoPlayer()

        setupTabs()

        pbPlayGame.bindSource(this.gameData.packageName)
    }

    /**
     * The first access to playerManager here creates the player, and on the first resume no URL
     * has been set yet, because setupVideoPlayer runs only after the detail data arrives.
     */
    override fun onResume() {
        super.onResume()
        playerManager.play()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        playerManager.pause()
    }

    /**
     * Is null only when the activity has no intent; a missing extra gives -1, which is still
     * non-null and so still goes to loadGameDetail.
     */
    private val gameId: Int? by lazy {
        intent?.getIntExtra(
            "KEY_GAME_DETAIL_GAME_ID",
            -1
        )
    }

    /**
     * Assigned only in showGameDetail; reading it earlier throws, which is why onOffsetChanged and
     * initStatusBar check isInitialized.
     */
    private lateinit var gameData: GameBean

    private val presenter: GameDetailPresenter by lazy {
        GameDetailPresenter(this)
    }
    /**
     * Read from preferences once per activity, so later checkbox changes update the preference but
     * not this value.
     */
    private val soundSwitch: Boolean by lazy {
        PrefsHelper.getBooleanOrDefault("KEY_SOUND_SWITCH", false)
    }
    /**
     * Tab order matches the fragment list in setupViewPager; index 1 is the comments tab whose
     * badge setupTabs and the CommentEvent handler update.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf("详情", "评论")
    }
    private val detailsFragment: DetailsFragment by lazy {
        DetailsFragment()
    }
    private val commentFragment: CommentsFragment by lazy {
        CommentsFragment()
    }
    private val statusBarHeight by lazy { ScreenUtils.getStatusBarHeight(this) }

    /**
     * Creating the player also attaches the state listener, which maps each player callback to a
     * cover state: prepared to 1, started to 0, buffering to 3 and paused to 2. Completion leaves
     * the cover as it is.
     */
    private val playerManager by lazy {
        VideoManager(this, videoView).apply {
            setDisplayMode(3)
            setAutoPlay(true)
            videoView.setAspectRatio(1)

            setVideoStateListener(object : VideoStateListener {
                override fun onPrepared() {
                    updateCoverState(1)
                }

                override fun onStarted() {
                    updateCoverState(0)
                }

                override fun onBuffering() {
                    updateCoverState(3)
                }

                override fun onPause() {
                    updateCoverState(2)
                }

                override fun onComplete() {
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_game_details

    override fun init() {
        registerEventBus()
        gameId?.let { gameid ->

            presenter.loadGameDetail(gameid)
            cbVideoVoiceControl.isChecked = soundSwitch
            initStatusBar()
            watchTitleBarLayout()
            setupViewPager()
        }
    }

    /**
     * Forwards activity results to the Umeng share SDK so it can finish a share started from
     * ShareDialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lets the share SDK save its own state along with the activity's.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }


    fun onTagged(tag: Any?) {
    }

    override fun initData() {
        appBar.addOnOffsetChangedListener(this)
        ivGameDetailsBack.setOnClickListener {
            finish()
        }

        // Retry repeats the same load with the same id, so showGameDetail runs again on success.
        loadView.setOnRetryClickListener(View.OnClickListener {
            this.gameId?.let { gameid -> presenter.loadGameDetail(gameid) }
        })


        ivGameDetailsCollection.setOnClickListener {
            toggleCollection()
            EventTracker.trackSimpleEvent("9_1007_2")
        }

        ivGameDetailsShare.setOnClickListener {
            showShareDialog()
            EventTracker.trackSimpleEvent("9_1008_2")
        }

        ivGameDetailsSearch.setOnClickListener {

            SearchActivity.start(this)
        }

        // Saves the choice for later screens and applies it to the running player straight away.
        cbVideoVoiceControl.setOnCheckedChangeListener { _, isChecked ->
            PrefsHelper.putBoolean2("KEY_SOUND_SWITCH", isChecked)
            playerManager.setSoundEnabled(isChecked)
        }

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // Reads gameData, so it assumes the detail has loaded before the button is tapped.
        pbPlayGame.setOnClickListener {
            // 启动游戏
            GameLauncher.startGame3(it, this.gameData, this)
        }
    }


    /**
     * Removes this activity as the app bar listener and releases the share SDK's hold on the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        appBar.removeOnOffsetChangedListener(this)
        UMShareAPI.get(this).release()
    }

    override fun showLoading() {
        loadView.showLoading()
    }

    override fun hideLoading() {
        loadView.hide()
    }

    override fun onError(errorMsg: String?) {
        errorMsg?.let { ToastUtils2.showToast(it) }
    }

    /**
     * Order matters: gameData and favorite are stored first, since initStatusBar, bindGameData and
     * applyThemeColors all read gameData.
     */
    override fun showGameDetail(data: GameBean) {
        this.gameData = data
        this.favorite = data.favorite
        // Called again so the status bar and navigation bar switch from the white defaults to the
        // game's tone.
        this.initStatusBar()
        this.bindGameData()
        this.applyThemeColors()

    }

    /**
     * A favourite shows the filled icon; otherwise the outline icon is picked to contrast with the
     * tone, so this also needs gameData to be set.
     */
    override fun updateFavorite(isCollection: Boolean) {
        if (isCollection) {
            ivGameDetailsCollection.setImageResource(R.mipmap.icon_game_details_collection)
        } else {
            // 检查当前背景色是否为深色
            if (ThemeUtils.isDarkColor(gameData.video.tone)) {
                ivGameDetailsCollection.setImageResource(R.mipmap.detail_save)
            } else {
                ivGameDetailsCollection.setImageResource(R.mipmap.icon_game_details_collection_black)
            }
        }
    }

    override fun showError() {
        loadView.showError()
    }

    /**
     * Waits for the first layout pass so clTitleBar has a measured height, then removes itself so
     * the sizing runs once.
     */
    private fun watchTitleBarLayout() {
        clTitleBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                clTitleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With a 120 px bar and a 60 px status bar, the backdrop becomes 180 px tall and
                // the collapsing layout stops shrinking at 180 px, keeping the title bar visible.
                viewTitle.layoutParams = viewTitle.layoutParams?.apply {
                    height = clTitleBar.height + statusBarHeight
                }
                val toolBarHeight =
                    clTitleBar.height + statusBarHeight
                ctlScrollLayout.minimumHeight = toolBarHeight
            }
        })
    }


    /**
     * verticalOffset is zero when expanded and grows negative while collapsing, so abs gives the
     * scrolled distance.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        val offset = Math.abs(verticalOffset)
        val scrollRange = appBarLayout.totalScrollRange

        // The tab strip gets the lighter tone only when fully collapsed, and stays transparent
        // before data arrives.
        if (::gameData.isInitialized) {
            tlGameDetails.setBackgroundColor(
                if (offset >= scrollRange) {
                    // 完全折叠时给标签栏加底色
                    ThemeUtils.lightenColor(gameData.video.tone, 15)
                } else {
                    Color.parseColor("#00000000")
                }
            )
        } else {
            tlGameDetails.setBackgroundColor(Color.parseColor("#00000000"))
        }

        // 标题栏随折叠进度渐显
        val rateFloat =
            offset.toFloat() / ((appBarLayout.height - ctlScrollLayout.minimumHeight) - tlGameDetails.height)
        // Alpha is the scrolled distance over the height that can scroll before the tab strip
        // reaches the title bar. For example, a 900 px app bar, a 200 px minimum height and a 100
        // px tab strip give 600, so an offset of 300 gives alpha 0.5.
        viewTitle.alpha = rateFloat
        tvGameDetailsTitle.alpha = rateFloat
    }

    /**
     * titleBarMarginTop pushes clTitleBar below the status bar. Icon and font darkness follow
     * whether the tone is dark, so they stay readable on either kind of background.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(clTitleBar)
            .apply {
                if (::gameData.isInitialized) {
                    navigationBarColor(gameData.video.tone)
                    navigationBarDarkIcon(!ThemeUtils.isDarkColor(gameData.video.tone))
                    statusBarDarkFont(!ThemeUtils.isDarkColor(gameData.video.tone))
                } else {
                    navigationBarColor("#ffffff")
                    navigationBarDarkIcon(!ThemeUtils.isDarkColor("#ffffff"))

                }
            }
            .init()


    }

    /**
     * The dialog is shown before its share info is set, and all fields come from gameData, so this
     * needs the detail to be loaded.
     */
    private fun showShareDialog() {
        val shareDialog = ShareDialog()
        shareDialog.show(supportFragmentManager, "ShareDialog")
        val shareInfoBean = ShareInfoBean()
        shareInfoBean.title = this.gameData.name
        shareInfoBean.description = this.gameData.description
        shareInfoBean.thumb = this.gameData.gameIcon.url
        shareInfoBean.url = this.gameData.landingPageUrl
        shareDialog.setShareInfo(shareInfoBean)
    }

    /**
     * Puts the comment count as a badge on tab index 1, styled as plain text in a contrasting
     * colour with no bubble. It then hands gameData to both fragments, which setupViewPager
     * created empty.
     */
    private fun setupTabs() {
        // 设置评论标签的消息数量
        tlGameDetails.showMsg(
            1,
            this.gameData.comments.total
        )
        // getMsgView can be null, for example when the tab has no badge view, so the styling below
        // is skipped in that case.
        tlGameDetails.setMsgMargin(1, 80f, 3f)
        // 获取评论标签的消息气泡
        val msgView: MsgView? = tlGameDetails.getMsgView(1)
        if (msgView != null) {
            // 设置消息气泡的背景色和描边色
            msgView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            msgView.setStrokeColor(ContextCompat.getColor(this, R.color.transparent))
            // 设置消息气泡的文本颜色和大小
            msgView.setTextColor(ThemeUtils.getContrastTextColor(this.gameData.video.tone))
            msgView.setTextSize(12f)
        }
        // 绑定游戏数据到详情 Fragment
        detailsFragment.bindGame(this.gameData)

        commentFragment.setGameData(this.gameData)
    }

    /**
     * The pager needs the same lazy fragment instances that setupTabs later binds, or the data
     * would go to fragments that are not shown.
     */
    private fun setupViewPager() {
        mViewPager.adapter =
            DetailTabAdapter(
                supportFragmentManager,
                ArrayList<Fragment>().apply {
                    add(detailsFragment)
                    add(commentFragment)
                },
                titles
            )
        // With only two pages, a limit of 3 keeps both pages alive while swiping between them.
        mViewPager.offscreenPageLimit = 3
        tlGameDetails.setViewPager(mViewPager)
    }

    /**
     * Sound follows the saved preference read once in soundSwitch, and playback starts at once,
     * with no wait for onResume.
     */
    private fun setupVideoPlayer() {
        playerManager.setURL(this.gameData.video.url)
        playerManager.setSoundEnabled(soundSwitch)
        playerManager.play()
    }

    /**
     * States 1 and 2 both show the cover and hide the spinner; 0 hides both, and 3 shows only the
     * spinner. Any other value leaves the views unchanged.
     */
    private fun updateCoverState(state: Int) {
        when (state) {
            0 -> {
                ScreenUtils.setGone(ivVideoCover)
                ScreenUtils.setGone(pbLoad)
            }
            1 -> {
                ScreenUtils.setVisible(ivVideoCover)
                ScreenUtils.setGone(pbLoad)
            }
            3 -> {
                ScreenUtils.setGone(ivVideoCover)
                ScreenUtils.setVisible(pbLoad)
            }
            2 -> {
                ScreenUtils.setVisible(ivVideoCover)
                ScreenUtils.setGone(pbLoad)
            }
        }
    }

    /**
     * A null event or a negative index is ignored; any other index switches the pager to that
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DetailTabEvent?) {
        val tabIndex = event?.tabIndex ?: -1
        if (tabIndex >= 0) {
            mViewPager.currentItem = tabIndex
        }

    }

    /**
     * Type 2 adds one to the stored comment total and type 3 subtracts one, and the badge is
     * redrawn from that total. It reads gameData, so an event before the detail loads would fail.
     * Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent?) {
        // 根据事件类型处理评论事件
        when (event?.eventType()) {
            2 -> {
                // 处理评论发布的逻辑
                this.gameData.comments.total++
                tlGameDetails.showMsg(1, this.gameData.comments.total)
            }
            3 -> {
                // 处理评论删除的逻辑
                this.gameData.comments.total--
                tlGameDetails.showMsg(1, this.gameData.comments.total)
            }
            else -> {
            }
        }


    }

    /**
     * Entry point for opening the page; the id travels as the intent extra that gameId reads.
     */
    companion object Launcher {
        @JvmField
        val launcher = this

        /**
         * 启动游戏详情页面
         * [gameId] App游戏ID
         */
        fun start(context: Context?, gameId: Int) {

            // The tracking event is sent even when context is null and no activity starts.
            EventTracker.trackSimpleEvent("9_1001_2")
            context?.startActivity(
                Intent(context, GameDetailsActivity::class.java)
                    .putExtra("KEY_GAME_DETAIL_GAME_ID", gameId)
            )
        }
    }
}
