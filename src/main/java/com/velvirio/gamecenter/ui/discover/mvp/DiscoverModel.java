/*
 * Declares a model class with no behaviour beyond a log tag, implementing the welcome contract's
 * model interface.
 */
package com.velvirio.gamecenter.ui.discover.mvp;

import com.velvirio.gamecenter.ui.welcome.mvp.WelcomeContract;

public class DiscoverModel implements WelcomeContract.Model {

    private static final String TAG = "DiscoverModel";
}
