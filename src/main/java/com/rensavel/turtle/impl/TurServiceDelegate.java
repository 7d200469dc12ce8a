/*
 * Holds the VPN service's logic. Its binder lets the in-process client set a state callback and
 * start or stop a tunnel with a given config. Only VPN_NINEVPN_MODE creates a NineVpnTunnel; any
 * other mode reports DISCONNECTED at once with code -1. If the VPN permission is revoked, the
 * current tunnel is stopped.
 */
package com.rensavel.turtle.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.hqy.libs.ProxyState;
import com.rensavel.turtle.TurConnectMode;
import com.rensavel.turtle.TurError;
import com.rensavel.turtle.TurService;

public class TurServiceDelegate {

    private static final String TAG = "TurServiceDelegate";
    private ServiceBinder binder = new ServiceBinder();
    protected TurConfig config;

    private TurService service;
    private NineVpnTunnel tunnel;

    public TurServiceDelegate(TurService turService) {
        this.service = turService;
    }

    class ServiceBinder extends Binder {

        void setCallback(ProxyStateCallback callback) {
            // Must be set before startTunnel, because the tunnel copies the callback reference in
            // init; a later change never reaches a running tunnel.
            TurServiceDelegate.this.callback = callback;
        }

        void startTunnel(TurConfig proxyConfig) {
            config = proxyConfig;
            if (proxyConfig.connectMode == TurConnectMode.VPN_NINEVPN_MODE) {
                // Each start builds a fresh tunnel and replaces this reference, so stopTunnel and
                // onRevoked act on the latest one.
                tunnel = new NineVpnTunnel();
                tunnel.init(config, service, callback);
                tunnel.start();
            } else {
                notifyError(ProxyState.DISCONNECTED, -1, "不支持");
            }
        }

        void stopTunnel() {
            if (config.connectMode == TurConnectMode.VPN_NINEVPN_MODE && tunnel != null) {
                tunnel.stop();
            }
        }


    }

    private ProxyStateCallback callback;

    private void notifyError(ProxyState state, int code, String msg) {
        if (callback != null) {
            callback.onStateChanged(state, new TurError(code, msg));
        }
    }

    public int onServiceStart(Intent intent, int flags, int startId) {
        // Asks the system to restart the service, and redeliver its last start intent, if the
        // process is killed.
        return Service.START_REDELIVER_INTENT;
    }

    public IBinder getBinder(Intent intent) {
        return binder;
    }

    public void onServiceCreated() {

    }

    public void onServiceDestroyed() {
        Log.e(TAG, "onDestroy");
    }

    public void onRevoked() {
        if (tunnel != null) {
            tunnel.stop();
        }
    }
}
