/*
 * Empty model that PhoneLoginPresenter creates in createModule.
 */
package com.velvirio.gamecenter.ui.login.mvp

class PhoneLoginModel : PhoneLoginContract.Model {
}
