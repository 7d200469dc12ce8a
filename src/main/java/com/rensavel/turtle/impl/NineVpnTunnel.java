/*
 * Runs one native VPN session. init stores the config, a weak service reference and a state
 * callback; start then spawns a thread that gets a local address from native code, builds and
 * establishes the TUN interface with it, and hands its descriptor to native code. Outcomes reach
 * the callback as CONNECTED or DISCONNECTED with a TurError. init must come before start, because
 * the thread reads those fields.
 */
package com.rensavel.turtle.impl;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.hqy.libs.ProxyState;
import com.rensavel.Through;
import com.rensavel.turtle.TurError;
import com.rensavel.turtle.TurService;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class NineVpnTunnel {

    /**
     * Written by the connect thread and read by stop, which may run on another thread; stays null
     * until establish returns.
     */
    private ParcelFileDescriptor tunnelFd;
    private TurConfig config;
    /**
     * Held weakly so that the tunnel does not keep the service from being collected.
     */
    private WeakReference<TurService> serviceRef;
    private ProxyStateCallback callback;

    public void init(TurConfig config, TurService service, ProxyStateCallback callback) {
        serviceRef = new WeakReference<>(service);
        this.callback = callback;
        this.config = config;
    }


    private class ConnectThread extends Thread {
        public void run() {
            // Blocking native call, which is why it runs on its own thread; the returned string
            // becomes the interface address.
            String localip = Through.initNineVPN(
                    config.username,config.password,config.imei,"Android",config.proxyAddress);
            TurLogger.log("本地IP"+localip);
            // A result with no '1' character counts as a failed native start and is reported with
            // code 10011.
            if(!localip.contains("1")){
                notifyState(ProxyState.DISCONNECTED, new TurError(10011, "初始化错误"));
                return;
            }
            config.localIp = localip;
            VpnService.Builder builder = buildVpn();
            try {
                tunnelFd = builder.establish();
                TurLogger.log("成功");
            } catch (Exception e) {
                TurLogger.log("网卡创建失败");
                notifyState(ProxyState.DISCONNECTED, new TurError(-1, "网卡创建失败"));
                return;
            }
            try {
                TurLogger.log("1111");
                Through.initVPNhand(tunnelFd.getFd());
                notifyState(ProxyState.CONNECTED, new TurError(0, "连接成功"));
            }catch (Exception e){
                // establish gives null without VPN permission; that, or a failed hand-over, is an
                // interface failure too.
                TurLogger.log(e.getMessage());
                notifyState(ProxyState.DISCONNECTED, new TurError(-1, "网卡创建失败"));
            }
        }
    }

    public void start() {
        new ConnectThread().start();
    }

    private VpnService.Builder buildVpn() {
        VpnService.Builder builder = serviceRef.get().newBuilder();
        builder.setMtu(config.mtu);
        builder.addAddress(config.localIp, 16);
        // Default route, so all IPv4 traffic enters the tunnel unless an app filter below narrows
        // it.
        builder.addRoute("0.0.0.0", 0);
        if (!config.allowedPackages.equals("")) {
            // Per-app filters exist only from Lollipop on; on older devices every app is routed.
            if (config.allowedPackages != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Entries are comma-separated and trimmed, so "com.a, com.b" adds com.a and com.b;
                // unknown packages are logged and skipped.
                for (String packageName : Arrays.asList(config.allowedPackages.split(","))) {
                    try {
                        builder.addAllowedApplication(packageName.trim());
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("VpnService", e.getMessage());
                    }
                }
            }
        }
        if (!config.disallowedPackages.equals("")) {
            if (config.disallowedPackages != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // VpnService.Builder throws UnsupportedOperationException when disallowed apps are
                // mixed with allowed ones; this loop catches any Exception, so if both lists are
                // set, each disallowed entry is only logged.
                for (String packageName : Arrays.asList(config.disallowedPackages.split(","))) {
                    try {
                        builder.addDisallowedApplication(packageName.trim());
                    } catch (Exception e) {
                        Log.e("EEE", e.getMessage());
                    }
                }
            }
        }
        builder.addDnsServer(config.dns);
        // The session name is what the system shows in its VPN dialog and notification.
        builder.setSession(ContextHolder.getSessionName());
        TurLogger.log("配置完成");
        return builder;
    }

    public void stop() {
        // Closes the interface (if one was established) before shutting down the native side, then
        // reports DISCONNECTED. Any exception is only logged, and no state is sent.
        try {
            TurLogger.log("关闭");
            if (tunnelFd != null) tunnelFd.close();
            Through.CloseNineVPN();
            notifyState(ProxyState.DISCONNECTED, new TurError(0, "断开成功"));
        } catch (Exception e) {
            TurLogger.log(e.getMessage());
        }
    }

    /**
     * Runs on the connect thread or on the caller of stop, so the callback gets no thread
     * guarantee; TurVpnImpl reposts to the main thread.
     */
    public void notifyState(ProxyState state, TurError error) {
        if (callback != null) {
            callback.onStateChanged(state, error);
        }
    }

}
