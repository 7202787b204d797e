package com.dalbevel.Dungeon2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = false;
  public static final String APPLICATION_ID = "com.dalbevel.Dungeon2.aligames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jiuyou";
  public static final int VERSION_CODE = 2021803;
  public static final String VERSION_NAME = "2.2.18.3";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
  public static final String TALKING_DATA_APP_ID = "YOUR_TALKING_DATA_APP_ID";
  public static final String TALKING_DATA_CHA = "jiuyou";
}
