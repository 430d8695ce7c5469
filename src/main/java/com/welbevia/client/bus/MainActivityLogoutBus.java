/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class MainActivityLogoutBus {
    public final String message;
    public MainActivityLogoutBus(String message) {
        this.message = message;
    }
}
