/*
 * Event carrying a single show flag, which is public and final.
 */
package com.welbevia.client.bus;

public class RefreshRepairShopTurns {
    public final boolean show;
    public RefreshRepairShopTurns(boolean show) {
        this.show = show;
    }
}
