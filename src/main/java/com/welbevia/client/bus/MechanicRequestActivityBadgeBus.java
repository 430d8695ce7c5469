/*
 * Event carrying a type string, a count and an add_remove flag; type and count are final, while
 * add_remove is public and can change after posting.
 */
package com.welbevia.client.bus;

public class MechanicRequestActivityBadgeBus {
    public final String type;
    public final int count;
    public boolean add_remove;
    public MechanicRequestActivityBadgeBus(String type, int count, boolean add_remove) {
        this.type = type;
        this.count = count;
        this.add_remove = add_remove;
    }
}
