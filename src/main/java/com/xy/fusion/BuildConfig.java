package com.xy.fusion;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.xy.txgx.aligames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "三国天下归心_ucUc";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "0.192.2025";
  // Field from product flavor: uc
  public static final String channelFlag = "xy";
  // Field from product flavor: uc
  public static final String payPackageName = "com.xy.txgx.aligames";
  // Field from product flavor: uc
  public static final String gameId = "1123";
  // Field from product flavor: uc
  public static final String gameFlag = "sgtxgx";
  // Field from product flavor: uc
  public static final String appChannel = "uc";
  // Field from product flavor: uc
  public static final String cAppId = "YOUR_CHANNEL_APP_ID";
  // Field from product flavor: uc
  public static final String cAppKey = "";
  // Field from product flavor: uc
  public static final String cAppSecret = "";
  // Field from product flavor: uc
  public static final String cAppPublKey = "";
  // Field from product flavor: uc
  public static final String channelId = "10313330";
  // Field from product flavor: uc
  public static final String product_unit = "元";
  // Field from product flavor: uc
  public static final boolean fenbao = false;
  // Field from product flavor: uc
  public static final boolean isYYBNewKey = true;
  // Field from product flavor: uc
  public static final boolean isHWNewGame = true;
  // Field from product flavor: uc
  public static final String game_channel = "3003";
  // Field from product flavor: uc
  public static final String game_pid = "3";
  // Field from product flavor: uc
  public static final String game_adId = "26";
  // Field from product flavor: uc
  public static final boolean isXYPlat = true;
  // Field from product flavor: uc
  public static final boolean isInit = true;
  // Field from product flavor: uc
  public static final boolean isFaInit = false;
  // Field from product flavor: uc
  public static final int exchangeRate = 10;
  // Field from product flavor: uc
  public static final boolean isExit = true;
  // Field from product flavor: uc
  public static final String merchantName = "";
  public static final String FLAVOR_channel = "uc";
  public static final String FLAVOR_app = "三国天下归心_uc";
}
