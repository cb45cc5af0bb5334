/*
 * Holds one flag, isStatusBarDark, which is false until set.
 */
package com.velvirio.gamecenter.ui.web.bean

/**
 * The web page's status-bar request from the JS bridge (setImmersion).
 */
class ImmersionBean {
    var isStatusBarDark: Boolean = false
}
