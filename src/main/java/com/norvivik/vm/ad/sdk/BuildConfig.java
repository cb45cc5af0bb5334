package com.norvivik.vm.ad.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.norvivik.vm.ad.sdk";
  public static final String BUILD_TYPE = "debug";
}
