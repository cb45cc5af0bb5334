/*
 * Holds text, icon, target url, an action code (functionType, 0 by default), optional share data
 * and visibility, which defaults to hidden.
 */
package com.velvirio.gamecenter.ui.web.bean

/**
 * The button a web page asks for in the title bar's top right corner.
 */
class WebRightTopButtonDataBean {
    var text: String? = null
    var icon: String? = null
    var url: String? = null
    var isVisible: Boolean = false
    var functionType: Int = 0
    var shareData: ShareInfoBean? = null
}
