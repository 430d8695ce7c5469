/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class TabChangedBus {
    public final String message;
    public TabChangedBus(String message) {
        this.message = message;
    }
}
