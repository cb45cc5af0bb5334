/*
 * Declares an empty public class named a, with no members.
 */
package com.bytedance.sdk.openadsdk.multipro.b;

public class a {
}
