/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class SelectLocationNameBus {
    public final String message;
    public SelectLocationNameBus(String message) {
        this.message = message;
    }
}
