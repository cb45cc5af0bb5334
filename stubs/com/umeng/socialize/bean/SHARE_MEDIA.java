// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): the share platforms, each with its app's package.
package com.umeng.socialize.bean;

/**
 * Four platforms only; Umeng lists many more.
 */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
