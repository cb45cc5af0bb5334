/*
 * The banner library creates one FrameLayout holder per page in onCreateHolder. onBindView empties
 * that container and adds a fresh child on each bind, so a reused container never keeps the
 * previous page's view. Lottie views are recorded by position in lottieViews, which getLottieViews
 * hands out as a read-only Map so callers can reach the running animations. The dismiss action is
 * read at click time.
 */
package com.velvirio.gamecenter.ui.banner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.velvirio.gamecenter.ui.banner.bean.BannerBean
import com.velvirio.gamecenter.ui.web.WebActivity
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages: an image, or a Lottie animation when the banner's image is a .json file. A tap
 * opens the banner's page and runs the dismiss action, if one is set.
 */
class CustomBannerAdapter(private val context: Context?, datas: MutableList<BannerBean>?) :
    BannerAdapter<BannerBean, CustomBannerAdapter.Holder>(datas ?: mutableListOf()) {

    private val lottieViews = HashMap<Int, LottieAnimationView>()
    private var dismissAction: (() -> Unit)? = null

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    fun getLottieViews(): Map<Int, LottieAnimationView> = lottieViews

    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Holder(container)
    }

    override fun onBindView(holder: Holder, data: BannerBean?, position: Int, size: Int) {
        holder.container.removeAllViews()
        val url = data?.imgUrl
        // The query string is cut off before the suffix test. "a/b.json?v=2" becomes "a/b.json"
        // and plays as Lottie, while "a/b.png" or a null url goes to the ImageView branch.
        val view: View = if (url != null && url.substringBefore('?').endsWith(".json")) {
            LottieAnimationView(holder.container.context).also {
                it.setAnimationFromUrl(url)
                // A repeat count of -1 loops the animation without end.
                it.repeatCount = -1
                it.playAnimation()
                // A later bind at the same position overwrites this entry.
                lottieViews[position] = it
            }
        } else {
            ImageView(holder.container.context).also {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                if (url != null) {
                    Glide.with(holder.container.context).load(url).into(it)
                }
            }
        }
        holder.container.addView(
            view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        holder.container.setOnClickListener {
            val target = data?.targetUrl
            if (!target.isNullOrEmpty()) {
                // Without a target url nothing opens, but the dismiss action below still runs. A
                // null adapter context falls back to the clicked view's context.
                WebActivity.launcher.start(context ?: it.context, target)
            }
            dismissAction?.invoke()
        }
    }
}
