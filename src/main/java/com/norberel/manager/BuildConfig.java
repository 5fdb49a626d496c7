package com.norberel.manager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norberel.manager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "2000002";
  public static final String VERSION_NAME = "1.5.1";
  public static final int VERSION_CODE = 25;

  public static final int JzChannel = 2000000;

  public static final String accessOrigin = "norberel";
  public static final String clientSn = "manager";
  public static final String innerVersionName = "1.5.1";
  public static final int channelID = 2000002;
  public static final int innerChannel = 2000000;
  public static final String providerAuthorities = ".file.provider";
  public static final int designWidth = 360;
  public static final int designHeight = 640;
  public static final int userType = 2;
}
