/*
 * A test screen with a title bar, a pull-to-refresh layout and a load view. Taps on the title
 * bar's image and text each show a toast, and so does the load view's retry. The load view shows
 * loading first and switches to content after three seconds. StartUtils opens the screen from any
 * Context.
 */
package com.velvirio.gamecenter.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.velvirio.core.ui.view.widget.LoadView
import com.velvirio.core.ui.view.widget.TitleBar
import app.util.LogUtil
import com.velvirio.core.utils.ToastUtils
import com.velvirio.gamecenter.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog)
        // Sets a white status bar with dark icons. fitsSystemWindows keeps the layout from drawing
        // under the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2F).fitsSystemWindows(true).init()

        val title = findViewById<TitleBar>(R.id.titlebar)!!
        title.bindActivity(this)
        title.setRightClickListener {
            ToastUtils.showTextToast("点击图片")
        }

        title.setRightTextClickListener {
            ToastUtils.showTextToast("点击文字")
        }

        findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setOnRefreshListener {

        }.setOnLoadMoreListener {

        }

        findViewById<LoadView>(R.id.loadview)!!.showLoading()
        // A Handler with no arguments uses this thread's looper, which is the main thread in
        // onCreate. The view is looked up again when the 3000 ms delay runs out.
        Handler().postDelayed({ findViewById<LoadView>(R.id.loadview)!!.showContent() }, 3000)


        findViewById<LoadView>(R.id.loadview)!!.setOnRetryClickListener {
            ToastUtils.showTextToast("11")

        }

    }

    class StartUtils {
        companion object {
            fun startDialogActivity(context: Context) {
                LogUtil.i("startDialogActivity==")
                context.startActivity(Intent(context, DialogActivity::class.java))
            }
        }
    }


}
