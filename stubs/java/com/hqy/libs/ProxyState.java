// Stand-in for the proxy library's state enum.
package com.hqy.libs;

public enum ProxyState {
    CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, INVALID
}
