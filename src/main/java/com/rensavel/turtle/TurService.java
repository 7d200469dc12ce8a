/*
 * VPN service that hands its lifecycle to a TurServiceDelegate. Create, destroy, revoke and start
 * calls are forwarded to it, and any bind other than the system's VPN bind gets the delegate's
 * binder, through which the SDK starts and stops the tunnel.
 */
package com.rensavel.turtle;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.IBinder;

import com.rensavel.turtle.impl.TurServiceDelegate;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TurService extends VpnService {

    private TurServiceDelegate delegate = new TurServiceDelegate(this);

    /**
     * Builder's constructor belongs to VpnService, so NineVpnTunnel gets its builder through this
     * method.
     */
    public Builder newBuilder() {
        return new Builder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        // The system binds with SERVICE_INTERFACE and must get VpnService's own binder; a null or
        // different action gets the in-process control binder.
        if (action != null && action.equals(SERVICE_INTERFACE)) {
            return super.onBind(intent);
        }
        return delegate.getBinder(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onServiceCreated();
    }

    public void onDestroy() {
        super.onDestroy();
        delegate.onServiceDestroyed();
    }

    public void onRevoke() {
        super.onRevoke();
        delegate.onRevoked();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return delegate.onServiceStart(intent, flags, startId);
    }


}
