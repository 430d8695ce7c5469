/*
 * Holds one status string that starts as null and is set after construction through setStatus.
 */
package com.welbevia.client.bus;

/**
 * State of the remote-diagnostics MQTT connection, e.g. "connection_success" or
 * "connection_lost".
 */
public class MqttStatusEvent {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
