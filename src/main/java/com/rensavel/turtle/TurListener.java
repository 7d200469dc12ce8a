/*
 * Receives each proxy state change together with the TurError that accompanies it.
 */
package com.rensavel.turtle;

import com.hqy.libs.ProxyState;

public interface TurListener {

    void proxyState(ProxyState state, TurError error);
}
