package com.velvirio.gamecenter.ui.teenager.bean

/**
 * What one teenager-password page shows: its title, subtitle and whether "forgot password" is
 * offered.
 */
data class TeenagerModelBean(
    val title: String,
    val subTitle: String,
    val isVisibleForgetPassword: Boolean
)
