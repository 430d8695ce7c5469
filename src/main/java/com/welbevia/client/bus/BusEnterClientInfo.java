/*
 * Event carrying one message string that is fixed at construction and is the class's only state.
 */
package com.welbevia.client.bus;

public class BusEnterClientInfo {
    public final String message;
    public BusEnterClientInfo(String message) {
        this.message = message;
    }
}
