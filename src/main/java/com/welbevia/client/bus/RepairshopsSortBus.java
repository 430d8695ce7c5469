/*
 * Event carrying one sort string that is fixed at construction.
 */
package com.welbevia.client.bus;

public class RepairshopsSortBus {
    public final String sort;
    public RepairshopsSortBus(String sort) {
        this.sort = sort;
    }
}
