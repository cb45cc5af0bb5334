/*
 * Puts a string on the system clipboard as a plain-text clip labelled "Label", replacing the
 * current primary clip.
 */
package com.velvirio.gamecenter.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ToolSystem {

    public static void copy(Context context,String str) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", str);
        clipboardManager.setPrimaryClip(clipData);
    }
}
