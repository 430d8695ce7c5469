/*
 * Event carrying a type string and a body string, both fixed at construction.
 */
package com.welbevia.client.bus;

public class RepairShopNotifs {
    public final String type;
    public final String body;
    public RepairShopNotifs(String type, String body) {
        this.type = type;
        this.body = body;
    }
}
