package com.xy.mid_common.config;

/**
 * Stand-in for the publisher's SDK game settings (served by no registry). is_login and is_pay
 * are the server's switches: "1" allows login or pay, "0" blocks it.
 */
public class XyConfig {
    public static String gameId;
    public static String fgameId;
    public static String gameFlag;
    public static boolean isInit;
    public static boolean isFaInit;
    public static String payPackageName;
    public static String is_login = "1";
    public static String is_pay = "1";
}
