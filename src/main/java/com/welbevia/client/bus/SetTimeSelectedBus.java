/*
 * Event carrying a long value named message, a time_stmp string and a price string, all public and
 * final.
 */
package com.welbevia.client.bus;

public class SetTimeSelectedBus {
    public final long message;
    public final String time_stmp;
    public final String price;
    public SetTimeSelectedBus(long message, String time_stmp, String price) {
        this.message = message;
        this.time_stmp = time_stmp;
        this.price = price;
    }
}
