/*
 * Model for the weekly screen with no members beyond a log tag; WeeklyPresenter.createModule
 * creates it.
 */
package com.velvirio.gamecenter.ui.weekly.mvp;

public class WeeklyModel implements WeeklyContract.Model {
  private static final String TAG = "WeeklyModel";
}
