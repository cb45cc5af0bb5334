/*
 * Model for the welcome screen with no members beyond a log tag; WelcomePresenter.createModule
 * creates it.
 */
package com.velvirio.gamecenter.ui.welcome.mvp;

public class WelcomeModel implements WelcomeContract.Model {
  private static final String TAG = "WelcomeModel";
}
