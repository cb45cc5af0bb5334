/*
 * Shows the user's profile page: name, avatar, task and coin counts read from stored preferences,
 * a banner carousel and a list of the user's games. Two presenters fetch data, and this fragment
 * implements both view contracts, so results come back through showGames, showBanners,
 * onUserInfoRefreshed and the error callbacks. Those callbacks switch between the list, the load
 * view and the pull-to-refresh state. initData fixes the setup order, because the adapters and
 * views must exist before listeners are bound and before any result arrives. The header text is
 * always redrawn from preferences by refreshUserInfo, and scrolling fades the top strip and title
 * in over a distance measured after the first layout.
 */
package com.velvirio.gamecenter.ui.mine

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.iswsc.jacenmultiadapter.JacenMultiAdapter
import com.iswsc.jacenmultiadapter.OnItemClickListener
import com.velvirio.core.base.AbsBaseFragment
import com.velvirio.core.ui.view.dotview.RedDotView
import com.velvirio.core.ui.view.spantextview.SpannableWrap
import com.velvirio.core.ui.view.widget.LoadView
import com.velvirio.gamecenter.GetMyGamesQuery
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.dialog.ChangeUserNameDialog
import com.velvirio.gamecenter.ui.banner.adapter.CustomBannerAdapter
import com.velvirio.gamecenter.ui.banner.bean.BannerBean
import com.velvirio.gamecenter.ui.collection.CollectionActivity
import com.velvirio.gamecenter.ui.game.GameDetailsActivity
import com.velvirio.gamecenter.ui.gameManagement.GameManagementActivity
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.ui.login.SignInActivity
import com.velvirio.gamecenter.ui.login.bean.Features
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean
import com.velvirio.gamecenter.ui.setting.SettingActivity
import com.velvirio.gamecenter.ui.web.WebActivity
import com.velvirio.gamecenter.view.scrollView.CustomNestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.apollographql.apollo.api.Response
import app.util.GlideUtils
import app.util.PrefsHelper
import app.util.ScreenUtils
import app.util.ToastUtils2
import app.mine.MineContract
import app.mine.MinePresenter
import app.mine.UserInfoContract
import app.mine.UserInfoPresenterImpl
import com.velvirio.gamecenter.manager.UserManager
import app.track.EventTracker
import app.helper.GameLauncher
import app.adapter.MyGamesAdapter
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : AbsBaseFragment(), MineContract.MineView, UserInfoContract.UserInfoView {

    /**
     * Read from preferences on first use and then kept for the fragment's life, so later changes
     * to the stored features are not seen here; when it or a URL field is null, the task, market
     * and invite taps do nothing.
     */
    private val config: Features? by lazy { PrefsHelper.getObject("KEY_SP_FEATURES", Features::class.java) }
    private lateinit var updateUserInfoPresenter: UserInfoPresenterImpl
    /**
     * Created in initRecyclerView and read by bindListeners and showGames, so neither may run
     * before it is set.
     */
    private lateinit var mAdapter: JacenMultiAdapter<GetMyGamesQuery.Item>

    private lateinit var gameListPresenter: MinePresenter

    /**
     * Creates both presenters, which initBanner, the refresh listeners and the lifecycle callbacks
     * call, so this must happen before initData.
     */
    override fun onInitView(savedInstanceState: Bundle?, contentView: View?) {
        setPageMode(3)
        gameListPresenter = MinePresenter(this)
        updateUserInfoPresenter = UserInfoPresenterImpl(this)
    }

    /**
     * initBanner installs the banner adapter that showBanners later reads, and initRecyclerView
     * must set mAdapter before bindListeners attaches the item listener to it; showLoading goes
     * first so the load view is in its loading state from the start.
     */
    override fun initData() {
        super.initData()
        showLoading()
        // Registration lets the @Subscribe method onEvent receive login events.
        registerEventBus()
        setupImmersionBar()
        adjustTitleBarHeight()
        initBanner()
        refreshUserInfo()
        initRecyclerView()
        bindListeners()
    }

    private fun initBanner() {
        // The adapter starts with no data; showBanners fills it once loadBanners returns a list.
        requireView().findViewById<Banner<BannerBean, CustomBannerAdapter>>(R.id.banner)!!
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setStartPosition(0)
            .setAdapter(CustomBannerAdapter(context, null))
            .setIndicator(RectangleIndicator(context))
        gameListPresenter.loadBanners()
    }

    private fun initRecyclerView() {
        val rvManagementList = requireView().findViewById<RecyclerView>(R.id.rv_recycle_view)
        // The adapter is only created when the list view exists, yet bindListeners and showGames
        // both rely on it being set.
        if (rvManagementList != null) {
            rvManagementList.layoutManager = LinearLayoutManager(context)
            mAdapter = JacenMultiAdapter<GetMyGamesQuery.Item>(context, null, MyGamesAdapter(activity))
            rvManagementList.adapter = mAdapter
        }
    }

    /**
     * Runs on the main thread because refreshUserInfo touches views; the event object itself is
     * never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent?) {
        refreshUserInfo()
    }

    /**
     * Redraws the header from the user info last saved in preferences, not from a network
     * response; with no stored record the name and avatar get null and both counts show 0.
     */
    private fun refreshUserInfo() {
        val userInfo = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean::class.java)
        requireView().findViewById<TextView>(R.id.tv_user_name)!!.text = userInfo?.name
        GlideUtils.loadCircle(context, userInfo?.headIcon, requireView().findViewById<ImageView>(R.id.iv_head_portrait), R.drawable.oval_f8f8f8_bg, R.drawable.oval_f8f8f8_bg)

        //未完成任务数
        requireView().findViewById<RedDotView>(R.id.rdvMyTaskDot)!!.run {
            // Only a count of exactly 0 hides the dot; a missing user, task or count compares
            // unequal to 0, so the dot stays visible.
            if (userInfo?.task?.uncompleted == 0) {
                ScreenUtils.setGone(this)
            } else {
                ScreenUtils.setVisible(this)
            }
        }
        // Builds the count in large bold orange followed by its suffix and makes the whole text
        // open the task page; a missing count is shown as 0.
        SpannableWrap
            .setText(userInfo?.task?.uncompleted?.toString() ?: "0")
            .setTextSize(18, true)
            .textColor(ContextCompat.getColor(requireContext(), R.color.c_ff8000))
            .setBold()
            .append("个待完成")
            .onClick(View.OnClickListener {
                config?.webUrl?.task?.let { openWebPage(it) }
            }, false)
            .into(requireView().findViewById(R.id.tv_task_num))

        // Same pattern for the coin balance, which opens the market page when tapped.
        SpannableWrap
            .setText(userInfo?.wallet?.coin ?: "0")
            .setTextSize(18, true)
            .textColor(ContextCompat.getColor(requireContext(), R.color.c_ff8000))
            .setBold()
            .append("个币可兑换")
            .onClick(View.OnClickListener {
                config?.webUrl?.market?.let { openWebPage(it) }
            }, false)
            .into(requireView().findViewById(R.id.tv_exchange_num))

        // The advertisement count is a fixed value and has no click handler.
        SpannableWrap
            .setText("5")
            .setTextSize(18, true)
            .textColor(ContextCompat.getColor(requireContext(), R.color.c_ff8000))
            .setBold()
            .append("张")
            .into(requireView().findViewById(R.id.tv_advertisement_num))

        // Login state comes from UserManager, not from whether a stored record exists; only the
        // logged-in branch fills the ID and day count from userInfo.
        if (UserManager.isLogin()) {
            requireView().findViewById<TextView>(R.id.tv_login)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_login_days)!!.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_change_user_info)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_user_id)!!.text = "ID：${userInfo?.id}"
            requireView().findViewById<TextView>(R.id.tv_login_days)!!.text = "已登录${userInfo?.onlineDays}天"
        } else {
            requireView().findViewById<TextView>(R.id.tv_login)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_login_days)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_change_user_info)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_user_id)!!.text = "登录后获得更多福利"
        }
    }

    /**
     * Sizes the top strip to the status bar height, then, after the first layout, makes the title
     * background as tall as the strip plus the title.
     */
    private fun adjustTitleBarHeight() {
        requireView().findViewById<View>(R.id.view_bar)!!.run {
            // If the strip has no layout params or the fragment has no context, its height is left
            // unchanged.
            layoutParams = layoutParams?.apply {
                this@MeFragment.context?.let {
                    height = ScreenUtils.getStatusBarHeight(it)
                }
            }
        }
        //调整滑动顶部颜色
        requireView().findViewById<ImageView>(R.id.iv_title_background)!!.run {
            // Heights are only known after layout, so the work waits for it, and the listener
            // removes itself after one pass so later layouts do not resize the background again.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<ImageView>(R.id.iv_title_background)!!.run {
                        layoutParams?.apply {
                            // For example, a 24 px strip and a 48 px title give a 72 px
                            // background.
                            height = requireView().findViewById<View>(R.id.view_bar)!!.height + requireView().findViewById<View>(R.id.view_title)!!.height
                        }
                    }
                    requireView().findViewById<ImageView>(R.id.iv_title_background)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun openWebPage(url: String) {
        WebActivity.launcher.start(context, url)
    }

    /**
     * Dark status bar icons and a white navigation bar; reapplied in onHiddenChanged each time the
     * fragment is shown again.
     */
    private fun setupImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * Hides the list, shows the empty state and stops any pull-to-refresh spinner; the tag is
     * ignored.
     */
    override fun showEmpty(tag: Any?) {
        requireView().findViewById<RecyclerView>(R.id.rv_recycle_view)!!.visibility = View.GONE
        requireView().findViewById<LoadView>(R.id.loadview)!!.showEmpty()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finishRefresh()
    }

    /**
     * Same state change as showEmpty, plus a toast with the message.
     */
    override fun onError(errorMsg: String?) {
        requireView().findViewById<RecyclerView>(R.id.rv_recycle_view)!!.visibility = View.GONE
        requireView().findViewById<LoadView>(R.id.loadview)!!.showError()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finishRefresh()
        ToastUtils2.showTransparentGrayToast(errorMsg)
    }

    override fun showLoading() {
        requireView().findViewById<LoadView>(R.id.loadview)!!.showLoading()
    }

    fun bindListeners() {
        // Pull to refresh reloads games, banners and user info together; the spinner is stopped by
        // showGames, showEmpty or onError.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setOnRefreshListener(object :
            com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                gameListPresenter.loadGames()
                gameListPresenter.loadBanners()
                updateUserInfoPresenter.loadUserInfo()
            }
        })
        // Retry also puts the load view back into its loading state before reloading the same
        // three sources.
        requireView().findViewById<LoadView>(R.id.loadview)!!.setOnRetryClickListener(View.OnClickListener {
            showLoading()
            gameListPresenter.loadGames()
            gameListPresenter.loadBanners()
            updateUserInfoPresenter.loadUserInfo()
        })
        requireView().findViewById<ImageView>(R.id.ivInvitation)!!.setOnClickListener {
            config?.webUrl?.invite?.let { openWebPage(it) }
        }
        requireView().findViewById<ImageView>(R.id.iv_setting)!!.setOnClickListener {
            SettingActivity.startSettingActivity(context)
        }
        requireView().findViewById<TextView>(R.id.tv_login)!!.setOnClickListener {
            SignInActivity.launcher.start(context)
        }
        requireView().findViewById<ImageView>(R.id.iv_change_user_info)!!.setOnClickListener {
            val dialog = ChangeUserNameDialog()
            dialog.show(childFragmentManager, "ChangeUserNameDialog")
            // The listener is attached right after the dialog is shown; a confirmed name goes to
            // the presenter, and showUpdateSuccess then redraws the header.
            dialog.setOnClickListener(object : ChangeUserNameDialog.OnConfirmListener {
                override fun onConfirm(name: String?) {
                    updateUserInfoPresenter.updateUserName(name)
                }
            })
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_my_task)!!.setOnClickListener {
            config?.webUrl?.task?.let { openWebPage(it) }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_my_exchange)!!.setOnClickListener {
            config?.webUrl?.market?.let { openWebPage(it) }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_my_advertisement)!!.setOnClickListener { }
        requireView().findViewById<TextView>(R.id.tv_game_creation_management)!!.setOnClickListener { }
        requireView().findViewById<TextView>(R.id.tv_game_collection)!!.setOnClickListener {
            CollectionActivity.companion.start(context)
        }
        requireView().findViewById<TextView>(R.id.tv_game_browsing_history)!!.setOnClickListener { }
        requireView().findViewById<TextView>(R.id.tv_game_administration)!!.setOnClickListener {
            GameManagementActivity.launcher.start(context)
        }
        // One listener serves both the whole row and its play button; view.id tells them apart.
        mAdapter.setOnClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // When the list is null, tracking and the details screen are skipped, but the play
                // branch still runs with a null item.
                val item = mAdapter.getList()?.get(position)
                if (item != null) {
                    // Every tap on a found item is tracked with the game id and an entry-position
                    // value of 2, before any navigation.
                    EventTracker.trackEventWithParams("5_1003_2",
                        mapOf(
                            "游戏ID" to item.id(),
                            "进入位置" to 2
                        ))
                }
                when (view.id) {
                    R.id.item_gamelist_play_tv -> {
                        GameLauncher.startGame3(view, GameBean.changeMyGame(item), context)
                    }
                    else -> {
                        item?.id()?.let {
                            GameDetailsActivity.launcher.start(context, it)
                        }
                    }
                }
            }
        })

        // Computes the threshold once, after the first layout, as strip height plus title height,
        // then maps each scroll offset to the alpha of both views.
        requireView().findViewById<View>(R.id.view_title)!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<View>(R.id.view_title)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val threshold = requireView().findViewById<View>(R.id.view_bar)!!.height + requireView().findViewById<View>(R.id.view_title)!!.height
                requireView().findViewById<CustomNestedScrollView>(R.id.nsv_me)!!.run {
                    //监听滑动变化
                    setOnCustomScrollChanged(object : CustomNestedScrollView.OnCustomScrollChangedListener {
                        override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                            //需要自行处理变化部分。使用这个方法之前需要计算一下变化位置，获取变化边界，这里是做了简写。
                            when {
                                // With a 72 px threshold, y 0 gives alpha 0, y 36 gives 0.5 and y
                                // 100 falls to the else branch and gives 1; if the threshold is 0,
                                // the range 1..0 is empty, so any positive y gives 1 and no
                                // division by zero happens.
                                y <= 0 -> {
                                    requireView().findViewById<View>(R.id.view_bar)!!.alpha = 0.toFloat()
                                    requireView().findViewById<View>(R.id.view_title)!!.alpha = 0.toFloat()
                                }
                                y in 1..threshold -> {
                                    val percentage: Float = y.toFloat() / threshold
                                    requireView().findViewById<View>(R.id.view_bar)!!.alpha = percentage
                                    requireView().findViewById<View>(R.id.view_title)!!.alpha = percentage
                                }
                                else -> {
                                    requireView().findViewById<View>(R.id.view_bar)!!.alpha = 1.toFloat()
                                    requireView().findViewById<View>(R.id.view_title)!!.alpha = 1.toFloat()
                                }
                            }
                        }
                    })
                }
            }
        })


    }

    /**
     * Shows the list and the content state and stops refresh; a null response or missing data
     * passes null to updateList.
     */
    override fun showGames(games: Response<GetMyGamesQuery.Data>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_recycle_view)!!.visibility = View.VISIBLE
        requireView().findViewById<LoadView>(R.id.loadview)!!.showContent()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finishRefresh()
        mAdapter.updateList(games?.data()?.games()?.items())
    }

    override fun showUpdateSuccess() {
        refreshUserInfo()
    }

    override fun onUserInfoRefreshed() {
        refreshUserInfo()
    }

    override fun showUpdateError(errorMessage: String?) {
        ToastUtils2.showTransparentGrayToast(errorMessage)
    }

    /**
     * A null list changes nothing, so the banner keeps its previous data and visibility.
     */
    override fun showBanners(datas: MutableList<BannerBean>?) {
        val bannerAdapter = requireView().findViewById<Banner<BannerBean, CustomBannerAdapter>>(R.id.banner)!!.adapter
        if (datas != null) {
            bannerAdapter.setDatas(datas)
            // With more than one banner the current item is set to size + 1, so 3 banners give 4;
            // with zero or one banner it is 0.
            requireView().findViewById<Banner<BannerBean, CustomBannerAdapter>>(R.id.banner)!!.setCurrentItem(if (datas.size > 1) datas.size + 1 else 0)
            requireView().findViewById<Banner<BannerBean, CustomBannerAdapter>>(R.id.banner)!!.run {
                // An empty list hides the banner entirely.
                if (datas.isNotEmpty()) {
                    ScreenUtils.setVisible(this)
                } else {
                    ScreenUtils.setGone(this)
                }
            }
        }
    }

    /**
     * Only redraws the header from stored user info; the load view is changed only by showGames,
     * showEmpty, onError and showLoading.
     */
    override fun hideLoading() {
        refreshUserInfo()
    }

    /**
     * Not part of either contract; it only shows a toast.
     */
    fun showError(msg: String?) {
        ToastUtils2.showTransparentGrayToast(msg)
    }

    override fun showError3(msg: String?) {
    }

    /**
     * When the fragment becomes visible again, reapplies the bar styling and reloads the games;
     * user info is reloaded only in onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setupImmersionBar()
            gameListPresenter.loadGames()
        }
    }

    /**
     * Each resume refetches user info and games, so the page is refreshed whenever the fragment
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfoPresenter.loadUserInfo()
        gameListPresenter.loadGames()
    }

    companion object {
        fun create(): MeFragment = MeFragment()
    }
}
