/*
 * Fills a list from StorageSpacePresenter and reloads it after each tap: the presenter answers
 * through showItems, which refills items in place and notifies the adapter. Row 0 is the cache;
 * every other row is a game, found in items by the adapter position.
 */
package com.velvirio.gamecenter.ui.storageSpace

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.center.game.ui.storage.adapter.StorageSpaceAdapter
import app.game.model.InstalledGame
import app.helper.CacheUtils
import app.helper.DownloadUtils
import app.storage.presenter.StorageSpaceContract
import app.storage.presenter.StorageSpacePresenter
import com.iswsc.jacenmultiadapter.JacenMultiAdapter
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.ui.view.widget.TitleBar
import com.velvirio.gamecenter.R

/**
 * page: 存储空间 (the settings' space row): the cache row, then each installed game with the
 * space it takes; a row's button clears the cache or deletes the game.
 */
class StorageSpaceActivity : BaseActivity(), StorageSpaceContract.StorageSpaceView {

    private val items = ArrayList<InstalledGame>()
    private lateinit var adapter: JacenMultiAdapter<InstalledGame>
    private lateinit var presenter: StorageSpacePresenter

    override fun getLayoutId() = R.layout.activity_storage_space

    override fun init() {
        findViewById<TitleBar>(R.id.title_bar)!!.bindActivity(this).setTitle("存储空间")
        adapter = JacenMultiAdapter(this, items, StorageSpaceAdapter())
        // Positions index items directly, so the presenter's list must put the cache row first;
        // e.g. tapping position 2 passes items[2].packageName to removeTaskInternal.
        adapter.setOnItemClickListener { _, position -> onDelete(position) }
        val list = findViewById<RecyclerView>(R.id.rv_storage_space)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Created after the adapter, so a showItems answer can notify it without touching an
        // uninitialized lateinit.
        presenter = StorageSpacePresenter(this)
        presenter.loadStorageList(null)
    }

    private fun onDelete(position: Int) {
        if (position == 0) CacheUtils.clearAppCache(this)
        else DownloadUtils.removeTaskInternal(items[position].packageName, true)
        // Reloads the whole list, so sizes come from the presenter again after the change.
        presenter.loadStorageList(null)
    }

    /**
     * Keeps the same list object the adapter was built with, changing only its contents.
     */
    override fun showItems(items: ArrayList<InstalledGame>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, StorageSpaceActivity::class.java))
    }
}
