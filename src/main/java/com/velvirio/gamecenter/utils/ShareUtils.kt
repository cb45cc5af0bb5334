/*
 * Shares an image or a web link to the WEIXIN, WEIXIN_CIRCLE, QQ or QZONE platform through the
 * Umeng social SDK. Both share methods first map the bean's shareItemType to a platform with
 * toShareMedia. They return early unless the context is an Activity and that platform's app is
 * installed. They then build a ShareAction with the media and callback and call share().
 * shareImage waits for a permission grant first, while shareWeb shares at once.
 */
package com.velvirio.gamecenter.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import app.util.BitmapDecoder
import app.util.ToastUtils2
import com.velvirio.core.utils.requestPermissions
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.application.App
import com.velvirio.gamecenter.ui.web.bean.ShareInfoBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtils {

    const val SHARE_TYPE_WECHAT = 0
    const val SHARE_TYPE_WECHAT_CIRCLE = 1
    const val SHARE_TYPE_QQ = 2
    const val SHARE_TYPE_QZONE = 3

    /**
     * Created on first use from the application context, so the first share call builds it.
     */
    private val umShareApi by lazy { UMShareAPI.get(App.appContext) }

    /**
     * Default callback for both share methods; onStart deliberately does nothing, while result,
     * cancel and error each show a toast.
     */
    private val listener = object : UMShareListener {
        override fun onResult(media: SHARE_MEDIA?) {
            ToastUtils2.showToast("分享成功")
        }

        override fun onStart(media: SHARE_MEDIA?) {
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            ToastUtils2.showToast("取消分享")
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            ToastUtils2.showToast("分享失败")
        }
    }

    fun getListener() = listener


    /**
     * Null or unknown codes fall back to WEIXIN, so a type of 7 shares to WeChat.
     */
    fun toShareMedia(type: Int?) = when (type) {
        SHARE_TYPE_WECHAT -> SHARE_MEDIA.WEIXIN
        SHARE_TYPE_WECHAT_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
        SHARE_TYPE_QQ -> SHARE_MEDIA.QQ
        SHARE_TYPE_QZONE -> SHARE_MEDIA.QZONE
        else -> SHARE_MEDIA.WEIXIN
    }

    fun shareImage(context: Context?, bean: ShareInfoBean?, listener: UMShareListener? = this.listener) {
        // A null or non-Activity context returns silently, with no toast.
        if (context !is Activity) return
        if (!umShareApi.isInstall(context, toShareMedia(bean?.shareItemType))) {
            ToastUtils2.showToast("应用未安装")
            return
        }
        // The share is built only in the granted callback; if the permission is denied, the
        // text_share_image_permissions string is shown instead.
        requestPermissions(
                context, arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                {
                    ShareAction(context)
                            .setPlatform(toShareMedia(bean?.shareItemType))
                            .setCallback(listener)
                            .run {
                                // A non-empty base64 image wins over imgUrl, and each image is set
                                // as its own thumbnail.
                                withMedia(if (bean?.base64ImageUrl.isNullOrEmpty()) {
                                    UMImage(context, bean?.imgUrl).apply b@{ setThumb(this@b) }
                                } else {
                                    UMImage(context, BitmapDecoder.INSTANCE.decodeBase64Bitmap(bean?.base64ImageUrl)).apply b@{ setThumb(this@b) }
                                })
                            }
                            .share()
                },
                {
                    ToastUtils2.showToast(context.resources.getString(R.string.text_share_image_permissions))
                }
        )
    }

    fun shareWeb(context: Context?, bean: ShareInfoBean?, listener: UMShareListener? = this.listener) {
        if (context !is Activity) return
        if (!umShareApi.isInstall(context, toShareMedia(bean?.shareItemType))) {
            ToastUtils2.showToast("应用未安装")
            return
        }
        ShareAction(context)
                .setPlatform(toShareMedia(bean?.shareItemType))
                .setCallback(listener)
                .run {
                    // run returns the configured UMWeb itself through this@run, so withMedia
                    // receives the link with its title, description and thumbnail.
                    withMedia(UMWeb(bean?.url).run {
                        setTitle(bean?.title)
                        setDescription(bean?.description)
                        setThumb(UMImage(context, bean?.thumb))
                        this@run
                    })
                }
                .share()
    }
}
