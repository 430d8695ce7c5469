/*
 * Event carrying one status string, set at construction and read through getStatus.
 */
package com.welbevia.client.bus;

public class RemoteDiagEvent {
    private String status;

    public RemoteDiagEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
