package com.obsatro.shopping;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obsatro.shopping.my";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "my";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.21.4";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
