/*
 * Receives tunnel state changes together with their TurError, possibly on a background thread.
 */
package com.rensavel.turtle.impl;

import com.hqy.libs.ProxyState;
import com.rensavel.turtle.TurError;

public interface ProxyStateCallback {

    void onStateChanged(ProxyState state, TurError error);
}
