/*
 * Holds connection settings as public mutable fields with no checks. allowedPackages and
 * disallowedPackages default to empty strings, other references to null, and mtu to 0.
 */
package com.rensavel.turtle.impl;

import com.rensavel.turtle.TurConnectMode;

public class TurConfig {
    public TurConnectMode connectMode;
    public String proxyAddress;
    public String localIp;
    public String username;
    public String password;
    public String uid;
    public Long vipTime;
    public String allowedPackages = "";
    public String disallowedPackages = "";
    public String imei;
    public String sessionId;
    public String oem;
    public String deviceSn;
    public String deviceType;
    public String version;
    public String dns;
    public int mtu;
    public Boolean logEnable;
}
