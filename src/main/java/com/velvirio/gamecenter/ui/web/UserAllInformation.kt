/*
 * Holds a version name, a token and optional user info; both strings start empty.
 */
package com.velvirio.gamecenter.ui.web

import com.velvirio.gamecenter.ui.login.bean.UserInfoBean

class UserAllInformation {
    var versionName: String= ""
    var token:String = ""
    var userInfo:UserInfoBean?=null
}
