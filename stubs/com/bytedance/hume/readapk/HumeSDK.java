// Stand-in for the Toutiao Hume channel SDK (proprietary): reads the channel that Hume writes into the
// APK signing block, through the Walle reader (key "channel"); null when there is none.
package com.bytedance.hume.readapk;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return WalleChannelReader.getChannel(context, null);
    }
}
