/*
 * Event carrying a msg string and an ids string, both final and set once in the constructor.
 */
package com.welbevia.client.bus;

public class FilterRepairshopListBus {
    public final String msg;
    public final String ids;
    public FilterRepairshopListBus(String msg, String ids) {
        this.msg = msg;
        this.ids = ids;
    }
}
