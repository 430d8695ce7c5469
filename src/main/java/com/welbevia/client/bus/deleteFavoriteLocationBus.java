/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class deleteFavoriteLocationBus {
    public final String message;
    public deleteFavoriteLocationBus(String message) {
        this.message = message;
    }
}
