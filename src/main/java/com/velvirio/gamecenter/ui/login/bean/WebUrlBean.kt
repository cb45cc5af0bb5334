/*
 * All three urls start null and are filled only from the config.
 */
package com.velvirio.gamecenter.ui.login.bean

/**
 * H5 entry pages named by the feature config.
 */
class WebUrlBean {
    var task: String? = null
    var market: String? = null
    var invite: String? = null
}
