/*
 * Public entry point of the SDK, kept as one lazily created instance per process. Its setters
 * describe a connection, startProxy and enableProxy deal with VPN permission and connecting, and
 * stopProxy tears the connection down. getInstance always returns a TurVpnImpl, so every abstract
 * method here is served by that class.
 */
package com.rensavel.turtle;

import android.content.Context;

import com.rensavel.turtle.impl.TurVpnImpl;

public abstract class TurVpn {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TurVpn instance;

    public static TurVpn getInstance() { //单例模式
        // The unlocked check skips synchronization once the instance exists; the check inside the
        // lock stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (TurVpn.class) {
                if (instance == null) instance = new TurVpnImpl();
            }
        }
        return instance;
    }

    /**
     * sdk版本号
     **/
    public int getVersionCode() {
        // Version values are fixed literals here and are not read from build data.
        return 1;
    }

    public String getVersionName() {
        return "1.0";
    }

    public abstract void setLogEnable(Boolean enable);

    public abstract void init(Context context);

    public abstract void setProxyListener(TurListener listener);

    public abstract void setConnectMode(TurConnectMode connectMode);

    public abstract void setUsername(String username);

    public abstract void setPassword(String password);

    public abstract void setUid(String uid);

    public abstract void setVipTime(Long vipTime);

    public abstract void setAllowedPackages(String packages);

    public abstract void setDisAllowedPackages(String packages);

    public abstract void setImei(String imei);

    public abstract void setSessionID(String sessionID);

    public abstract void setOem(String oem);

    public abstract void setDeviceSn(String deviceSn);

    public abstract void setDeviceType(String deviceType);

    public abstract void setVersion(String version);

    public abstract void setDNS(String dns);

    public abstract void startProxy(String proxyAddress, String username, String password);

    /**
     * 启动代理
     */
    public abstract void startProxy(String proxyAddress);

    public abstract void enableProxy();

    /**
     * 停止代理
     */
    public abstract void stopProxy();

    /**
     * 获取代理IP和本地IP
     */
    public abstract String getProxyIP();

}
