// The host has no VPN interface: Builder's address parsing and per-app rules fail, and establish() gives null.
package com.rensavel.host;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.FileNotFoundException;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {

    @RealObject
    private VpnService.Builder builder;

    /**
     * This and the add methods below ignore their arguments, skipping the checks Android's Builder
     * makes.
     */
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        return builder;
    }

    /**
     * Opens /dev/null where Android creates a tun interface.
     */
    @Implementation
    protected ParcelFileDescriptor establish() throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
