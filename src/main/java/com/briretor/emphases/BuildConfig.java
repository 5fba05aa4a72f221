package com.briretor.emphases;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briretor.emphases";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1105;
  public static final String VERSION_NAME = "1.1.05";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "30353845394339";
}
