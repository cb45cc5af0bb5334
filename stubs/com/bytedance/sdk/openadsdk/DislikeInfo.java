// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): what a user may dislike about an ad.
package com.bytedance.sdk.openadsdk;

public interface DislikeInfo {
}
