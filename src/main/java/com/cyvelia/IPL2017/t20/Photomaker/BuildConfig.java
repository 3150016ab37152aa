package com.cyvelia.IPL2017.t20.Photomaker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raftayapps.IPLPhotomaker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armv7a";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
