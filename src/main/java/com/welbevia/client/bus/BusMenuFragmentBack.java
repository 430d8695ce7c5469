/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class BusMenuFragmentBack {
    public final String message;
    public BusMenuFragmentBack(String message) {
        this.message = message;
    }
}
