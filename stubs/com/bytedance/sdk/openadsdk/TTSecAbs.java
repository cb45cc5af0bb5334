// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the security abstraction.
package com.bytedance.sdk.openadsdk;

public interface TTSecAbs {
}
