/*
 * Carries one Bluetooth connection status, fixed in the constructor and read back unchanged.
 */
package com.welbevia.client.bus;

public class BleConnectionEvent {
    private BleConnectionStatus status;

    public BleConnectionEvent(BleConnectionStatus status) {
        this.status = status;
    }

    public BleConnectionStatus getStatus() {
        return status;
    }
}
