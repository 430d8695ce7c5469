/*
 * Event carrying a message string and a from string, both fixed at construction.
 */
package com.welbevia.client.bus;

public class SetNewAddressAsSelectedBus {
    public final String message;
    public final String from;
    public SetNewAddressAsSelectedBus(String message, String from) {
        this.message = message;
        this.from = from;
    }
}
