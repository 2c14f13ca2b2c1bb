package com.xy.mid_common.bean;

/**
 * Stand-in for the publisher's SDK user record (served by no registry): the signed-in user.
 */
public class XYUserInfo {
    public String id;
    public String token;
    public long loginTime;
}
