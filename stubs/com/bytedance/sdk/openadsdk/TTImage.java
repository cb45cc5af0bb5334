// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an ad image.
package com.bytedance.sdk.openadsdk;

/**
 * Empty; the SDK's TTImage has getImageUrl, getWidth and getHeight.
 */
public class TTImage {
}
