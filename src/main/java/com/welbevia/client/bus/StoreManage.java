/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class StoreManage {
    public final String message;
    public StoreManage(String message) {
        this.message = message;
    }
}
