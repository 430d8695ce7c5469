/*
 * Event carrying a connected flag; the field is public and not final, so receivers can overwrite
 * it.
 */
package com.welbevia.client.bus;

public class ChatConnectivityEvent {
    public boolean isConnected;

    public ChatConnectivityEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
