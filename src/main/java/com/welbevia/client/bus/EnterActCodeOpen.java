/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class EnterActCodeOpen {
    public final String message;
    public EnterActCodeOpen(String message) {
        this.message = message;
    }
}
