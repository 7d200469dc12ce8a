/*
 * Closes the native connection through Through.CloseNineVPN every time onDisconnected runs.
 */
package com.rensavel.turtle.impl;

import com.rensavel.Through;

/**
 * A DISCONNECTED report leaves no native connection open (a start that failed after connecting
 * would otherwise keep one).
 */
final class DisconnectHandler {

    static void onDisconnected() {
        Through.CloseNineVPN();
    }
}
