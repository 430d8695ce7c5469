/*
 * Event carrying a show flag and a repair shop name, both public and final.
 */
package com.welbevia.client.bus;

public class RepairShopLocationShows {
    public final boolean show;
    public final String repairshop_name;
    public RepairShopLocationShows(boolean show, String repairshop_name) {
        this.show = show;
        this.repairshop_name = repairshop_name;
    }
}
