/*
 * Every switch defaults to false and both cdnRoot and webUrl to null, so a new or partly filled
 * instance reads every feature as off.
 */
package com.velvirio.gamecenter.ui.login.bean

/**
 * The server's feature config (Apollo fragment Config), cached under KEY_SP_FEATURES.
 */
class Features {
    var mineMenu: Boolean = false
    var mineHistory: Boolean = false
    var creationManagement: Boolean = false
    var share: Boolean = false
    var message: Boolean = false
    var cdnRoot: String? = null
    var webUrl: WebUrlBean? = null
}
