/*
 * Shows a bottom sheet of four share targets and sends the web share data given through
 * setShareInfo to the one tapped. Each target row calls shareToPlatform with a fixed type from 0
 * to 3. That method checks the target app is installed, stamps the type onto the data, starts the
 * share and closes the dialog at once. The share callback then logs an event tagged with the
 * channel and shows a toast. setShareInfo must run before any tap, because the data is read only
 * when a target is chosen.
 */
package com.velvirio.gamecenter.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.velvirio.core.ui.view.dialog.DialogAnnotation
import app.util.ToastUtils2
import app.track.EventTracker
import com.velvirio.core.ui.view.dialog.BaseDialogFragment
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.web.bean.ShareInfoBean
import com.velvirio.gamecenter.utils.ShareUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

@DialogAnnotation(
    layoutName = R.layout.dialog_share,
    dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT,
    dialogStyle = R.style.bottom_dialog,
    isBgTransparent = true,
    gravity = Gravity.BOTTOM,
)
class ShareDialog : BaseDialogFragment() {
    /**
     * Resolved lazily on the first share tap, using the fragment's context at that moment.
     */
    private val umShareApi by lazy { UMShareAPI.get(context) }
    private var data: ShareInfoBean? = null

    override fun doInitSubViews(view: View?) {
        super.doInitSubViews(view)

        // Each row below passes the same literal both as the item type and to
        // ShareUtils.toShareMedia, so the stored type and the media match.
        requireView().findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.llShareWechat)!!.setOnClickListener {
            shareToPlatform(0, ShareUtils.toShareMedia(0))
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.llShareQQ)!!.setOnClickListener {
            shareToPlatform(2, ShareUtils.toShareMedia(2))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.llShareWechatCircle)!!.setOnClickListener {
            shareToPlatform(1, ShareUtils.toShareMedia(1))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.llShareQzone)!!.setOnClickListener {
            shareToPlatform(3, ShareUtils.toShareMedia(3))
        }
    }

    private fun shareToPlatform(type: Int, shareMedia: SHARE_MEDIA?) {
        val curActivity = context
        // A context that is not an Activity, including null once detached, is handled like a
        // missing app: only a toast is shown and the dialog stays open.
        if (curActivity !is Activity || !umShareApi.isInstall(curActivity, shareMedia)) {
            ToastUtils2.showToast("应用未安装")
        } else {
            // With no data set this step is skipped, but shareWeb is still called with null.
            data?.shareItemType = type
            ShareUtils.shareWeb(context, data, object : UMShareListener {
                // Reports the share outcome together with the selected channel
                fun reportResult(resultStr: String) {
                    // Types 1 to 3 map to themselves and anything else maps to 0, so the row
                    // passing type 0 reports channel 0.
                    EventTracker.trackEventWithParams("9_1009_2", mapOf(
                        "activityId" to data?.activityId,
                        "poster" to -1,
                        "result" to resultStr,
                        "channel" to when (type) {
                            1 -> 1
                            2 -> 2
                            3 -> 3
                            else -> 0
                        }
                    ))
                }

                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    reportResult("success")
                    ToastUtils2.showToast("分享成功")
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    reportResult("fail")
                    ToastUtils2.showToast("分享失败")
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    reportResult("cancel")
                    ToastUtils2.showToast("取消分享")
                }
            })
            // Dismissed right after the share starts, so the callbacks above run after the dialog
            // has closed and use only the captured type and data.
            dismiss()
        }
    }

    fun setShareInfo(shareInfoBean: ShareInfoBean?) {
        data = shareInfoBean
    }
}
