/*
 * Empty model class that both message presenters return from createModule.
 */
package com.velvirio.gamecenter.ui.message.mvp

class MessageModel : MessageContract.MessageModel {
}
