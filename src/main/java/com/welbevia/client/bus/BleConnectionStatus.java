package com.welbevia.client.bus;

/**
 * Connection state reported for the serial/BLE link to the device
 */
public enum BleConnectionStatus {
    ON_SERIAL_CONNECT,
    ON_SERIAL_CONNECT_ERROR,
    ON_SERIAL_IO_ERROR,
    ON_SERIAL_DISCONNECT,
}
