/*
 * Event carrying a single show flag, which is public and final.
 */
package com.welbevia.client.bus;

public class RefreshRepairShops {
    public final boolean show;
    public RefreshRepairShops(boolean show) {
        this.show = show;
    }
}
