/*
 * Parses a JSON string into a message bean on run and shows it as a custom toast.
 */
package com.velvirio.gamecenter.ui.web

import com.google.gson.Gson
import com.velvirio.core.bean.MessageBean

import app.util.ToastUtils2

class ShowToastTask(private val json: String?) : Runnable {
    override fun run() {
        val messageInfo =
            Gson().fromJson(json, MessageBean.DataBean::class.java)
        ToastUtils2.showCustomToast(messageInfo)
    }
}
