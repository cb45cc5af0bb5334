/*
 * Model for the version check; it adds only a log tag to the contract.
 */
package com.velvirio.gamecenter.ui.update.mvp;

/**
 * <p>描述：升级更新</p>
 */
public class UpdateModel implements UpdateContract.Model {
    private static final String TAG = UpdateModel.class.getSimpleName();
}
