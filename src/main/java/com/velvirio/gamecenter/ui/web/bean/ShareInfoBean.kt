/*
 * Every field is nullable except shareType, which defaults to 0, so a bean whose type was never
 * set reads as a web link share.
 */
package com.velvirio.gamecenter.ui.web.bean

/**
 * What to share: shareType 0 a web link, 1 an image (imgUrl or base64ImageUrl); shareItemType is
 * the chosen platform.
 */
class ShareInfoBean {
    var title: String? = null
    var description: String? = null
    var thumb: String? = null
    var url: String? = null
    var imgUrl: String? = null
    var base64ImageUrl: String? = null
    var shareType: Int = 0
    var shareItemType: Int? = null
    var activityId: String? = null
}
