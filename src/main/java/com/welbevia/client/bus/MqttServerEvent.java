/*
 * Carries whether the server connection is up, fixed in the constructor and read back unchanged.
 */
package com.welbevia.client.bus;

public class MqttServerEvent {
    private boolean serverConnected;

    public MqttServerEvent(boolean serverConnected) {
        this.serverConnected = serverConnected;
    }

    public boolean isServerConnected() {
        return serverConnected;
    }
}
