// The host answers bindService with onServiceConnected(null, null) and never creates the service: this builds the app's own.
package com.rensavel.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowOwnServiceContextImpl extends ShadowContextImpl {

    public static Service lastService;

    @RealObject
    private Context context;

    @Implementation
    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(context.getPackageName())) {
            return super.bindService(intent, connection, flags);
        }
        // Unlike Android, this builds the service itself with Robolectric, runs only onCreate and
        // onBind, and returns true before the class is even loaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Class<? extends Service> cls = Class.forName(component.getClassName()).asSubclass(Service.class);
                lastService = Robolectric.buildService(cls, intent).create().get();
                connection.onServiceConnected(component, lastService.onBind(intent));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        return true;
    }
}
