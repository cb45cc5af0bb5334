// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): shares a web page or image by an
// ACTION_SEND intent to the platform's app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (!UMShareAPI.isInstalled(activity, platform)) {
            if (callback != null) {
                callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(platform.getPackageName());
        intent.setType("text/plain");
        if (web != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, web.toUrl());
        } else if (image != null && image.toUrl() != null) {
            intent.putExtra(Intent.EXTRA_TEXT, image.toUrl());
        }
        try {
            // Sends only the title and URL (a description and thumbs are dropped), calls onResult
            // once the app opens, and never calls onCancel; Umeng sends the full media and reports
            // only after the platform app answers.
            activity.startActivity(intent);
            if (callback != null) {
                callback.onResult(platform);
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
        }
    }
}
