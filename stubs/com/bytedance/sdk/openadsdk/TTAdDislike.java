// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void setDislikeSource(String source);

    void resetDislikeStatus();

    boolean isShow();

    interface DislikeInteractionCallback {
    }
}
