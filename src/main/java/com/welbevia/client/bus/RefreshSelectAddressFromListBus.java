/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class RefreshSelectAddressFromListBus {
    public final String message;
    public RefreshSelectAddressFromListBus(String message) {
        this.message = message;
    }
}
