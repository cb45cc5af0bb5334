package com.velvirio.gamecenter.ui.banner.bean

/**
 * One banner: the image to show and the page a click opens.
 */
data class BannerBean(
    var imgUrl: String? = null,
    var targetUrl: String? = null
)
