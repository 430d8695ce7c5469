/*
 * Six values covering ECU connect and disconnect requests, connection start and stop, and
 * connection or command errors.
 */
package com.welbevia.client.bus;

public enum EcuConnectionResult {
    REQUEST_TO_CONNECT,
    REQUEST_TO_DISCONNECT,
    START_CONNECTION,
    STOP_CONNECTION,
    ERROR_CONNECTION,
    ERROR_COMMAND
}
