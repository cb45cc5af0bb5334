// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a native ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    TTImage getVideoCoverImage();

    Bitmap getAdLogo();

    String getTitle();

    String getDescription();

    String getButtonText();

    int getAppScore();

    int getAppCommentNum();

    int getAppSize();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getImageMode();

    TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dialog);

    DownloadStatusController getDownloadStatusController();

    void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews, View other, AdInteractionListener listener);

    void setActivityForDownloadApp(Activity activity);

    View getAdView();

    void setExpressRenderListener(ExpressRenderListener listener);

    void showInteractionExpressAd(Activity activity);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface ExpressRenderListener {
    }
}
