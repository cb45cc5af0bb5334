/*
 * A plain holder: a new instance reads status 0, not adult and no tip until it is filled in.
 */
package com.velvirio.gamecenter.ui.login.bean

/**
 * Teen mode of the user: status 1 on, 0 off; showTips asks the home screen for the reminder.
 */
class AccountModeBean {
    var status: Int = 0
    var isAdult: Boolean = false
    var showTips: Boolean = false
}
