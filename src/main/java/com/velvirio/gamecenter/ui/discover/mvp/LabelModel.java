/*
 * Label-screen model with no behaviour; it holds only a log tag.
 */
package com.velvirio.gamecenter.ui.discover.mvp;

public class LabelModel implements LabelContract.Model {

    private static final String TAG = "LabelModel";
}
