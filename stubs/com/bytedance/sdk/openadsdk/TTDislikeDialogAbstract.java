// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an app's own dislike dialog.
package com.bytedance.sdk.openadsdk;

public abstract class TTDislikeDialogAbstract {
}
