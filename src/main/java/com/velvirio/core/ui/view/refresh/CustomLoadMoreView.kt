/*
 * Supplies a custom load-more footer for the adapter library, inflating its own layout and mapping
 * each load state to a child view. On each bind it fetches the spinner image from the current
 * holder. It rotates the image while the status is Loading and stops it for every other status. A
 * single RotateAnimation instance is shared by all binds.
 */
package com.velvirio.core.ui.view.refresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.core.R

class CustomLoadMoreView : BaseLoadMoreView() {
    private var animation: RotateAnimation
    private var pbRefreshFoot: ImageView? = null

    init {
        // Pivots at the view's center (half its own width and height) and turns a full 0 to 360
        // degrees per run.
        animation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        // At 500 ms per run, 100 repeats give 101 runs, about 50.5 seconds of spinning unless
        // stopped sooner.
        animation.repeatCount = 100
        animation.repeatMode = Animation.INFINITE
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
    }

    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_custom_foot, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.ll_refresh_foot_progress)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.tv_load_complete)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.tv_load_more)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.tv_load_error)
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        // Reassigned on every bind, so the start and stop calls act only on the most recently
        // bound holder's image.
        pbRefreshFoot = holder.getView(R.id.pb_refresh_foot)
        when (loadMoreStatus) {
            LoadMoreStatus.Loading -> {
                startAnimation()
            }
            else -> {
                stopAnimation()
            }
        }
    }


    fun startAnimation() {
        // Cancels any running spin first, so each Loading bind restarts the shared animation from
        // its beginning.
        stopAnimation()
        pbRefreshFoot?.startAnimation(animation)
    }

    fun stopAnimation() {
        animation.let {
            it.cancel()
            pbRefreshFoot?.clearAnimation()
        }
    }

}
