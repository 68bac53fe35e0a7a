package com.elderix.shix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lgqaike.bell";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 338;
  public static final String VERSION_NAME = "1.5.2";
}
