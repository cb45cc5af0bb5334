/*
 * Holds a route type, an optional url and a gameId that defaults to 0.
 */
package com.velvirio.gamecenter.ui.web.bean

/**
 * The page a web page asks to open (JS bridge openNewPage), routed by SchemeRouter.
 */
class NewPageBean {
    var type: String? = null
    var url: String? = null
    var gameId: Int = 0
}
