package com.dalretia.maas;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalretia.pandabus.ui.ha";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x32";
  public static final int VERSION_CODE = 437;
  public static final String VERSION_NAME = "4.3.7";
  public static final String VERSION_TYPE = "VERSION_STATUS_RELEASE";
}
