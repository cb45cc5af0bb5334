package com.velvirio.gamecenter.delegate;

/**
 * Empty public class with no members.
 */
public class MyVirtualInitializer {
}
