package com.velvirio.gamecenter.ui.gameManagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.DownloadUtils
import com.iswsc.jacenmultiadapter.JacenMultiAdapter
import com.norvivik.downloader.MultiTaskDownloader
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.ui.view.widget.LoadView
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.downloader.DownloadStream
import com.velvirio.gamecenter.ui.gameManagement.item.GameManagerItem
import com.velvirio.gamecenter.ui.gameManagement.mvp.GameManagementContract
import com.velvirio.gamecenter.ui.gameManagement.mvp.GameManagementPresenter
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.va.VAUtils

/**
 * page: 游戏管理 (downloads): every download task and every installed game, with a button to
 * pause, resume, install or start each and a control to remove it.
 */
class GameManagementActivity : BaseActivity(), GameManagementContract.GameManagementView {

    private lateinit var presenter: GameManagementPresenter
    private lateinit var adapter: JacenMultiAdapter<ApkData>
    private val data = ArrayList<ApkData>()

    override fun getLayoutId() = R.layout.activity_game_management

    override fun init() {
        pkgName = intent.getStringExtra(KEY_PACKAGE_NAME)
        findViewById<TitleBar>(R.id.title_bar)!!.bindActivity(this).setTitle("游戏管理")
        adapter = JacenMultiAdapter(this, data, GameManagerItem())
        adapter.setOnItemClickListener { view, position -> onItemClick(view, position) }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_game_management)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        presenter = GameManagementPresenter(this)
        findViewById<LoadView>(R.id.loadview)!!.setOnRetryClickListener { reload() }
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun reload() = presenter.getCollectionData("")

    private fun onItemClick(view: View, position: Int) {
        val apk = data.getOrNull(position) ?: return
        val game = ApkData.apkDataToGameBean(apk)
        when (view.id) {
            R.id.item_gamelist_play_tv -> play(apk, game)
            R.id.item_game_manager_helper -> AlertDialog.Builder(this)
                .setMessage("删除《${apk.name}》？")
                .setPositiveButton("删除") { _, _ -> remove(apk) }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    private fun play(apk: ApkData, game: GameBean) {
        val task = DownloadUtils.findTaskById(apk.id)
        val installed = VAUtils.isInstalled(apk.packageName)
        when {
            task == null || task.state == DownloadStream.COMPLETED && installed ->
                if (installed) VAUtils.startGame2(game) else DownloadUtils.addTask(game)
            task.state == DownloadStream.COMPLETED -> VAUtils.queueInstall(game)
            task.state == 1 || task.state == DownloadStream.DOWNLOADING -> MultiTaskDownloader.pause(task)
            else -> DownloadUtils.addTask(game)
        }
        GameManagementPresenter.addGameDownloadingListener(game)
    }

    private fun remove(apk: ApkData) {
        DownloadUtils.findTaskById(apk.id)?.let { MultiTaskDownloader.remove(it, true) }
        DownloadUtils.removeTask(apk.packageName)
        VAUtils.removePackageInfo(apk.packageName)
        reload()
    }

    override fun onSuccess(data: List<ApkData>) {
        this.data.clear()
        this.data.addAll(data)
        adapter.notifyDataSetChanged()
        for (apk in data) {
            if (apk.state != DownloadStream.COMPLETED)
                GameManagementPresenter.addGameDownloadingListener(ApkData.apkDataToGameBean(apk))
        }
        if (data.isEmpty()) showEmpty(null) else hideLoading()
    }

    override fun updateGameInfo(packageName: String, state: Int, progress: Int) {
        val index = data.indexOfFirst { it.packageName == packageName }
        if (index < 0) {
            reload()
            return
        }
        val apk = data[index]
        apk.state = state
        DownloadUtils.findTaskById(apk.id)?.let {
            apk.currentSize = it.currentSize
            apk.apkSize = it.totalSize
        }
        adapter.notifyItemChanged(index)
    }

    override fun onNoLoadMoreData() {}

    override fun onAfterCursor(afterCursor: String) {}

    override fun initRefreshFinish() {}

    override fun showLoading() = findViewById<LoadView>(R.id.loadview)!!.showLoading()

    override fun hideLoading() = findViewById<LoadView>(R.id.loadview)!!.showContent()

    override fun showEmpty(tag: Any?) = findViewById<LoadView>(R.id.loadview)!!.showEmpty()

    override fun onError(message: String?) = findViewById<LoadView>(R.id.loadview)!!.showError()

    override fun getContext(): Context = this

    companion object {
        const val KEY_PACKAGE_NAME = "packageName"

        val launcher get() = this

        @JvmStatic
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, GameManagementActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens the list for the given game, if any. */
        @JvmStatic
        @JvmOverloads
        fun startGameManagementActivity(context: Context?, game: GameBean? = null) {
            context ?: return
            val intent = Intent(context, GameManagementActivity::class.java)
                .putExtra(KEY_PACKAGE_NAME, game?.packageName)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** A game's download, install or launch began: the list opens for it (GameLauncher). */
        @JvmStatic
        fun startDownload(context: Context?, game: GameBean) = startGameManagementActivity(context, game)
    }
}
