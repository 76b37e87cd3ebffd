package com.xm.ark.statistics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.xm.ark.statistics";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23102;
  public static final String VERSION_NAME = "2.31.0.2";
}
