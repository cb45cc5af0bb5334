/*
 * Posts a fresh LoginEvent on the default EventBus after logging its inherited state; post() is an
 * alias for postHomeEvent().
 */
package com.velvirio.gamecenter.ui.login.eventBus

import app.event.AbsEvent
import app.util.LogUtil
import org.greenrobot.eventbus.EventBus

class LoginEvent : AbsEvent() {
    companion object {
        private val TAG = LoginEvent::class.java.simpleName
        fun postHomeEvent() {
            val event = LoginEvent()
            LogUtil.i(TAG, "LoginEvent==post==${event.state}")
            EventBus.getDefault().post(event)
        }

        fun post() = postHomeEvent()
    }

    override fun toString(): String {
        return "LoginEvent{}"
    }

}
