/*
 * A new instance reads status 0, age 0 and isAdult false until it is filled.
 */
package com.velvirio.gamecenter.ui.login.bean

/**
 * Real-name state: status 0 none, 1 verified, 2 failed, 3 in review.
 */
class AuthInfoBean {
    var realName: String? = null
    var idCardNumber: String? = null
    var status: Int = 0
    var birthday: String? = null
    var age: Int = 0
    var isAdult: Boolean = false
}
