/*
 * Lists the two connection modes that TurConfig.connectMode selects between.
 */
package com.rensavel.turtle;

public enum TurConnectMode {
    VPN_NORMAL_MODE, VPN_NINEVPN_MODE
}
