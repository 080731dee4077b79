// Stand-in for the games service's API client: only whether it is connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
