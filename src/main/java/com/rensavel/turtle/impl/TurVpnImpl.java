/*
 * Implements the SDK facade. init binds TurService and registers a receiver for VPN permission
 * results, the setters write into one shared TurConfig, and startProxy either asks for permission
 * or connects. Connecting validates the config, then passes it to the service binder, or holds it
 * until the bind completes. States from validation, permission and the tunnel all go through
 * notifyState to the listener on the main thread. init must run before any setter or start, since
 * it creates the config they write to.
 */
package com.rensavel.turtle.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.hqy.libs.ProxyState;
import com.rensavel.turtle.TurActivity;
import com.rensavel.turtle.TurConnectMode;
import com.rensavel.turtle.TurConstant;
import com.rensavel.turtle.TurError;
import com.rensavel.turtle.TurListener;
import com.rensavel.turtle.TurService;
import com.rensavel.turtle.TurVpn;

public class TurVpnImpl extends TurVpn {

    private TurConfig config;
    private TurListener listener;
    /**
     * Set by startProxy and never cleared here; stopProxy does nothing until a start has been
     * tried.
     */
    private boolean started = false;
    /**
     * Records a connect that arrived before the binder; onServiceConnected consumes it and
     * stopProxy cancels it.
     */
    private boolean startPending = false;
    private TurServiceDelegate.ServiceBinder binder;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
        TurLogger.log("VersionCode");
        // ContextHolder must be filled first, since bindAndRegister and every later call get the
        // context from it.
        ContextHolder.init(context);
        bindAndRegister();
    }

    private void bindAndRegister() {
        Intent it = new Intent(ContextHolder.getContext(), TurService.class);
        // Binding is asynchronous. Until onServiceConnected runs, binder is null: connect then
        // leaves its start pending for onServiceConnected, and stop reports state and drops it.
        ContextHolder.getContext().bindService(it, serviceConnection, Context.BIND_AUTO_CREATE);
        // Replaces the config with defaults, so calling init again drops values set earlier.
        initConfig();
        IntentFilter filter = new IntentFilter();
        // onReceive checks this same action; the broadcast's result_code extra decides between
        // connecting and a VPN_INVALID error.
        filter.addAction("com.proxy.turtle.req_vpn_permission");
        ContextHolder.getContext().registerReceiver(permissionReceiver, filter);
    }

    private void initConfig(){
        config = new TurConfig();
        // The delegate starts a tunnel only in VPN_NINEVPN_MODE, so with this default a connect
        // ends in DISCONNECTED with code -1 unless setConnectMode changes it.
        config.connectMode = TurConnectMode.VPN_NORMAL_MODE;
        config.dns = "114.114.114.114";
        config.localIp = "172.27.0.2";
        config.mtu = 1390;
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        private void forwardState(ProxyState state, TurError error) {
            notifyState(state, error);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast works because the service runs in this process and returns the delegate's
            // binder for non-system binds.
            binder = (TurServiceDelegate.ServiceBinder) iBinder;
            // The callback is registered before any pending start, so the tunnel created next
            // receives it.
            binder.setCallback((ProxyState state, TurError error) -> forwardState(state, error));
            if (startPending) {
                startPending = false;
                binder.startTunnel(config);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    private BroadcastReceiver permissionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("com.proxy.turtle.req_vpn_permission")) {
                // A missing extra counts as RESULT_CANCELED, so it reports an error instead of
                // connecting.
                int resultCode = intent.getIntExtra("result_code", Activity.RESULT_CANCELED);
                if (resultCode == Activity.RESULT_OK) {
                    connect();
                } else {
                    notifyState(ProxyState.DISCONNECTED, new TurError(TurConstant.ERROR_CODE_VPN_INVALID, "vpn功能未开启"));
                }
            }
        }
    };

    private void connect() {
        // A failed check has already reported DISCONNECTED, while a null context returns without
        // any report.
        if (ContextHolder.getContext() == null || !checkConfig()) {
            return;
        }
        // CONNECTING is reported even when the service is not yet bound; the tunnel then starts
        // once it is.
        notifyState(ProxyState.CONNECTING, new TurError());
        if (binder != null) {
            binder.startTunnel(config);
        } else {
            startPending = true;
        }
    }

    /**
     * Checks the address, uid and password in that order and reports only the first gap, each time
     * with ERROR_CODE_VPN_INVALID; username is not checked.
     */
    private boolean checkConfig() {
        if (config.proxyAddress == null || config.proxyAddress.equals("")) {
            notifyState(ProxyState.DISCONNECTED, new TurError(TurConstant.ERROR_CODE_VPN_INVALID, "代理地址不能为空"));
            return false;
        } else if (config.uid == null || config.uid.equals("")) {
            notifyState(ProxyState.DISCONNECTED, new TurError(TurConstant.ERROR_CODE_VPN_INVALID, "用户ID不能为空"));
            return false;
        } else if (config.password == null || config.password.equals("")) {
            notifyState(ProxyState.DISCONNECTED, new TurError(TurConstant.ERROR_CODE_VPN_INVALID, "密码不能为空"));
            return false;
        }
        return true;
    }

    private void notifyState(ProxyState state, TurError error) {
        if (listener != null) {
            // DisconnectHandler runs right away on the reporting thread, and only when a listener
            // is set.
            if (state == ProxyState.DISCONNECTED) {
                DisconnectHandler.onDisconnected();
            }
            // Posting keeps listener calls on the main thread, whichever thread reported the
            // state. The listener is taken now, so clearing it before the post runs is safe.
            TurListener current = listener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    current.proxyState(state, error);
                }
            });
        }
    }

    public void setLogEnable(Boolean logEnable) {
        // Kept in config and also applied to the process-wide logger switch.
        config.logEnable = logEnable;
        TurLogger.setEnabled(logEnable);
    }

    /**
     * 设置代理状态监听器
     */
    public void setProxyListener(TurListener listener) {
        this.listener = listener;
    }

    @Override
    public void setConnectMode(TurConnectMode connectMode) {
        config.connectMode = connectMode;
    }

    @Override
    public void setUsername(String username) {
        config.username = username;
    }

    @Override
    public void setPassword(String password) {
        config.password = password;
    }

    @Override
    public void setUid(String uid) {
        config.uid = uid;
    }

    @Override
    public void setVipTime(Long vipTime) {
        config.vipTime = vipTime;
    }

    @Override
    public void setAllowedPackages(String packages) {
        config.allowedPackages = packages;
    }

    @Override
    public void setDisAllowedPackages(String packages) {
        config.disallowedPackages = packages;
    }

    @Override
    public void setImei(String imei) {
        config.imei = imei;
    }

    @Override
    public void setSessionID(String sessionID) {
        config.sessionId = sessionID;
    }

    @Override
    public void setOem(String oem) {
        config.oem = oem;
    }

    @Override
    public void setDeviceSn(String deviceSn) {
        config.deviceSn = deviceSn;
    }

    @Override
    public void setDeviceType(String deviceType) {
        config.deviceType = deviceType;
    }

    @Override
    public void setVersion(String version) {
        config.version = version;
    }

    @Override
    public void setDNS(String dns) {
        Log.e("DNS", dns);
        config.dns = dns;
    }

    /**
     * 启动代理
     *
     * @param proxyAddress 代理地址
     * @param username     用户名
     * @param password     密码
     */
    @Override
    public void startProxy(String proxyAddress, String username, String password) {
        // Stores the credentials, then the one-argument form sets started, stores the address
        // again, and either connects or asks for permission.
        config.proxyAddress = proxyAddress;
        config.username = username;
        config.password = password;
        startProxy(proxyAddress);
    }

    @Override
    public void startProxy(String proxyAddress) {
        started = true;
        config.proxyAddress = proxyAddress;
        Activity activity = ContextHolder.getCurrentActivity();
        // VpnService.prepare returns an intent while the user has not granted this app VPN rights,
        // and null once they have.
        Intent intent = VpnService.prepare(activity);
        if (intent != null) { //需要请求权限
            // The connect then happens later in permissionReceiver, once the permission result
            // broadcast arrives.
            TurActivity.requestVpnPermission(activity);
        } else {
            connect();
        }
    }

    @Override
    public void enableProxy() {
        // Unlike startProxy, this only asks for permission when needed and never connects.
        Activity activity = ContextHolder.getCurrentActivity();
        Intent intent = VpnService.prepare(activity);
        if (intent != null) { //需要请求权限
            TurActivity.requestVpnPermission(activity);
        }
    }

    @Override
    public void stopProxy() {
        if (ContextHolder.getContext() == null) {
            return;
        }
        if (!started) {
            TurLogger.log("请先开始");
            return;
        }

        // DISCONNECTING goes out before the binder call; DISCONNECTED follows from the tunnel's
        // stop, and only if that stop succeeds.
        notifyState(ProxyState.DISCONNECTING, new TurError());
        // Cancels a start still waiting on the bind, so a late onServiceConnected does not
        // connect.
        startPending = false;
        if (binder != null) {
            binder.stopTunnel();
        }
    }

    /**
     * 获取代理IP和本地IP
     */
    public String getProxyIP() {
        return "代理IP:" + config.proxyAddress + "\n" + "本地IP:" + config.localIp;
    }


}
