/*
 * Declares an empty public class Callback with no fields or methods.
 */
package com.norvivik.vm.ad;

public class Callback {
}
